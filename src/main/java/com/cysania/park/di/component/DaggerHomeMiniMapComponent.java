/*
 * Builds the dependency graph for the home mini-map fragment from the app component and a
 * HomeMiniMapModule, and injects only the presenter. App-wide services reach the graph through six
 * forwarding providers that query the app component on each get(). The models, the MapView2 view
 * and the presenter are each wrapped in DoubleCheck, so the component keeps one of each. Two
 * models feed the presenter: HomeMiniMapModel reaches it as the CarModel3 contract through the
 * module, while NearModel goes in directly. Build through builder() with both inputs set, then
 * call inject.
 */
package com.cysania.park.di.component;

import android.app.Application;
import com.cysania.park.contract.CarModel3;
import com.cysania.park.contract.MapView2;
import com.cysania.park.di.module.HomeMiniMapFactory;
import com.cysania.park.di.module.HomeMiniMapModule;
import com.cysania.park.di.module.ParkingProvisionFactory;
import com.cysania.park.mvp.model.HomeMiniMapModel;
import com.cysania.park.mvp.model.HomeMiniMapModel_Factory;
import com.cysania.park.mvp.model.NearModel;
import com.cysania.park.mvp.model.NearModel_Factory;
import com.cysania.park.mvp.presenter.HomeMiniMapPresenter;
import com.cysania.park.mvp.presenter.HomeMiniMapPresenterFactory;
import com.cysania.park.mvp.ui.activity.base.BaseFragmentMembersInjector;
import com.cysania.park.mvp.ui.fragment.HomeMiniMapFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHomeMiniMapComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Memoized, so repeated gets within this component return the one HomeMiniMapModel built on
   * first use.
   */
  private Provider<HomeMiniMapModel> homeMiniMapModelProvider;

  private Provider<CarModel3> carModel3Provider;

  private Provider<MapView2> mapView2Provider;

  /**
   * Passed to the presenter unchanged, with no module step in between, unlike HomeMiniMapModel.
   */
  private Provider<NearModel> nearModelProvider;

  private Provider<HomeMiniMapPresenter> homeMiniMapPresenterProvider;

  /**
   * Reachable only from Builder.build, after both inputs have been checked.
   */
  private DaggerHomeMiniMapComponent(HomeMiniMapModule homeMiniMapModuleParam, AppComponent appComponentParam) {
    initialize(homeMiniMapModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every provider passed to a factory here must already be assigned, because the factory keeps
   * the value the field holds at the time of the call. The presenter line therefore stays last.
   */
  private void initialize(final HomeMiniMapModule homeMiniMapModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.homeMiniMapModelProvider = DoubleCheck.provider(HomeMiniMapModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.carModel3Provider = DoubleCheck.provider(HomeMiniMapFactory.create(homeMiniMapModuleParam, homeMiniMapModelProvider));
    // The view comes from the module alone and needs nothing from the app component.
    this.mapView2Provider = DoubleCheck.provider(ParkingProvisionFactory.create(homeMiniMapModuleParam));
    // NearModel takes the same three app services as HomeMiniMapModel but is a separate memoized
    // instance.
    this.nearModelProvider = DoubleCheck.provider(NearModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Here applicationProvider comes before imageLoaderProvider, unlike in the home component.
    // Because the two types differ, an order that does not match the factory's parameters would
    // not compile.
    this.homeMiniMapPresenterProvider = DoubleCheck.provider(HomeMiniMapPresenterFactory.create(carModel3Provider, mapView2Provider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, imageLoaderProvider, nearModelProvider));
  }

  public void inject(HomeMiniMapFragment homeMiniMapFragment) {
    injectHomeMiniMapFragment(homeMiniMapFragment);
  }

  /**
   * Unlike the home fragment, this one gets no RxPermissions. The first call builds the presenter
   * and, through it, both models and the view; later calls reuse them.
   */
  private HomeMiniMapFragment injectHomeMiniMapFragment(HomeMiniMapFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, homeMiniMapPresenterProvider.get());
    return instance;
  }

  /**
   * Each get() calls repositoryManager() on the app component and throws NullPointerException,
   * with the message shown, if it returns null.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The app manager is fetched from the app component on every get(); this provider caches
   * nothing.
   */
  private static final class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both setters reject null immediately, and build reports any input left unset with
   * IllegalStateException before construction starts.
   */
  public static final class Builder {
    private HomeMiniMapModule homeMiniMapModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder homeMiniMapModule(HomeMiniMapModule homeMiniMapModule) {
      this.homeMiniMapModule = Preconditions.checkNotNull(homeMiniMapModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerHomeMiniMapComponent build() {
      Preconditions.checkBuilderRequirement(homeMiniMapModule, HomeMiniMapModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeMiniMapComponent(homeMiniMapModule, appComponent);
    }
  }
}
