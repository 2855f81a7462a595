/*
 * Wires the dependencies of NearFragment and sets its presenter. The Builder takes a NearModule
 * and an AppComponent, and initialize builds the providers from them. Six pass-through providers
 * sit over the AppComponent. On top of them come a cached NearModel, the module's RoadBerthModel
 * adapter of that model, the module's RoadMapView, and finally a cached NearPresenter built from
 * all of them. inject hands that presenter to the fragment through BaseFragmentMembersInjector.
 * Unlike the activity components, the constructor receives the two inputs directly instead of the
 * builder.
 */
package com.cysania.park.di.component;

import android.app.Application;
import com.cysania.park.contract.RoadBerthModel;
import com.cysania.park.contract.RoadMapView;
import com.cysania.park.di.module.ContractFactory;
import com.cysania.park.di.module.NearApiFactory;
import com.cysania.park.di.module.NearModule;
import com.cysania.park.mvp.model.NearModel;
import com.cysania.park.mvp.model.NearModel_Factory;
import com.cysania.park.mvp.presenter.NearPresenter;
import com.cysania.park.mvp.presenter.NearPresenterFactory;
import com.cysania.park.mvp.ui.activity.base.BaseFragmentMembersInjector;
import com.cysania.park.mvp.ui.fragment.NearFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NearComponent implements NearFragmentComponent {
  /**
   * The first six providers pass through to the AppComponent, querying it anew on each get().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Cached per component and shared by roadBerthModelProvider, so the adapter always wraps the
   * same NearModel.
   */
  private Provider<NearModel> nearModelProvider;

  private Provider<RoadBerthModel> roadBerthModelProvider;

  private Provider<RoadMapView> roadMapViewProvider;

  private Provider<NearPresenter> nearPresenterProvider;

  /**
   * Private; only Builder.build() calls it, after both arguments were checked to be non-null.
   */
  private NearComponent(NearModule nearModuleParam, AppComponent appComponentParam) {
    initialize(nearModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create call captures the field's current value. The three app-level
   * providers must be assigned before NearModel_Factory.create, and nearModelProvider before
   * NearApiFactory.create. Otherwise those factories would hold null providers and fail on first
   * use.
   */
  private void initialize(final NearModule nearModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // DoubleCheck makes the model a lazy per-component single instance.
    this.nearModelProvider = DoubleCheck.provider(NearModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.roadBerthModelProvider = DoubleCheck.provider(NearApiFactory.create(nearModuleParam, nearModelProvider));
    this.roadMapViewProvider = DoubleCheck.provider(ContractFactory.create(nearModuleParam));
    // The providers are passed by position, so they must follow the parameter order of
    // NearPresenterFactory.create.
    this.nearPresenterProvider = DoubleCheck.provider(NearPresenterFactory.create(roadBerthModelProvider, roadMapViewProvider, rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider));
  }

  /**
   * The value returned by injectNearFragment is dropped, because the fragment is changed in place.
   */
  @Override
  public void inject(NearFragment nearFragment) {
    injectNearFragment(nearFragment);
  }

  /**
   * The first call creates the whole graph. Later calls on this component give the same presenter
   * to whichever fragment is passed.
   */
  private NearFragment injectNearFragment(NearFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, nearPresenterProvider.get());
    return instance;
  }

  /**
   * Wraps AppComponent.repositoryManager(). A null result raises a NullPointerException with the
   * message below.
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

  /**
   * Same wrapper for the image loader, which only the presenter factory consumes.
   */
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
   * Setters reject null immediately, and a repeated call overwrites the previous value.
   */
  public static final class Builder {
    private NearModule nearModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder nearModule(NearModule nearModule) {
      this.nearModule = Preconditions.checkNotNull(nearModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if nearModule or appComponent was never set. Each call yields
     * an independent component with fresh caches.
     */
    public NearFragmentComponent build() {
      Preconditions.checkBuilderRequirement(nearModule, NearModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NearComponent(nearModule, appComponent);
    }
  }
}
