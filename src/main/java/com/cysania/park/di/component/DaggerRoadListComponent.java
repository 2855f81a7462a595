/*
 * Builds the road list screen's presenter from a RoadListModule and the app component. build
 * returns the result typed as RoadListActivityInjector. initialize wraps six app component methods
 * in providers that reject null, then builds a RoadListModel and a NearModel from the same app
 * services. RoadListModule adapts those two to ReservationModel and RoadBerthModel and also
 * supplies a LocationView. A memoized presenter is then built over all of these. inject gives the
 * activity that presenter and, separately, the app's RxErrorHandler.
 */
package com.cysania.park.di.component;

import android.app.Application;
import com.cysania.park.contract.LocationView;
import com.cysania.park.contract.ReservationModel;
import com.cysania.park.contract.RoadBerthModel;
import com.cysania.park.di.module.AuxiliaryServiceFactory;
import com.cysania.park.di.module.NearFactory2;
import com.cysania.park.di.module.RoadListFactory;
import com.cysania.park.di.module.RoadListModule;
import com.cysania.park.mvp.model.NearModel;
import com.cysania.park.mvp.model.NearModel_Factory;
import com.cysania.park.mvp.model.RoadListModel;
import com.cysania.park.mvp.model.RoadListModel_Factory;
import com.cysania.park.mvp.presenter.RoadListPresenter;
import com.cysania.park.mvp.presenter.RoadListPresenterFactory;
import com.cysania.park.mvp.ui.activity.RoadListActivity;
import com.cysania.park.mvp.ui.activity.RoadListActivityMembersInjector;
import com.cysania.park.mvp.ui.activity.base.BaseKeepTitleActivityMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each component instance memoizes its models, view and presenter, while the app-service providers
 * fetch from the app component on every get().
 */
public final class DaggerRoadListComponent implements RoadListActivityInjector {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<RoadListModel> roadListModelProvider;

  private Provider<ReservationModel> reservationModelProvider;

  private Provider<LocationView> locationViewProvider;

  private Provider<NearModel> nearModelProvider;

  private Provider<RoadBerthModel> roadBerthModelProvider;

  private Provider<RoadListPresenter> roadListPresenterProvider;

  private DaggerRoadListComponent(RoadListModule roadListModuleParam, AppComponent appComponentParam) {
    initialize(roadListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final RoadListModule roadListModuleParam, final AppComponent appComponentParam) {
    // These must be assigned before the factories below, which are handed each field's current
    // value when create runs.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // The memoized RoadListModel is built first and then adapted by the module into the
    // ReservationModel contract.
    this.roadListModelProvider = DoubleCheck.provider(RoadListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.reservationModelProvider = DoubleCheck.provider(RoadListFactory.create(roadListModuleParam, roadListModelProvider));
    // The LocationView comes from the module alone, with no model input.
    this.locationViewProvider = DoubleCheck.provider(AuxiliaryServiceFactory.create(roadListModuleParam));
    // Built from the same three app providers as RoadListModel but memoized separately, so the two
    // models are distinct objects.
    this.nearModelProvider = DoubleCheck.provider(NearModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.roadBerthModelProvider = DoubleCheck.provider(NearFactory2.create(roadListModuleParam, nearModelProvider));
    // Arguments follow the order RoadListPresenterFactory.create declares. Here the application
    // provider comes before the image loader, and the adapted NearModel comes last.
    this.roadListPresenterProvider = DoubleCheck.provider(RoadListPresenterFactory.create(reservationModelProvider, locationViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, imageLoaderProvider, roadBerthModelProvider));
  }

  @Override
  public void inject(RoadListActivity roadListActivity) {
    injectRoadListActivity(roadListActivity);
  }

  /**
   * The presenter is set through the keep-title base injector. The RxErrorHandler comes through
   * its non-memoized provider, so each inject asks appComponent.rxErrorHandler() again.
   */
  private RoadListActivity injectRoadListActivity(RoadListActivity instance) {
    BaseKeepTitleActivityMembersInjector.injectPresenter(instance, roadListPresenterProvider.get());
    RoadListActivityMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Adapts an app component method to Provider. A null result becomes a NullPointerException with
   * the given message on get(). The five classes below repeat this for the other app services.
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
   * Collects the two required inputs; setters may be called in either order before build.
   */
  public static final class Builder {
    private RoadListModule roadListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module fails here with NullPointerException; a second call replaces the earlier
     * value.
     */
    public Builder roadListModule(RoadListModule roadListModule) {
      this.roadListModule = Preconditions.checkNotNull(roadListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns the interface type, so callers see only inject. Throws IllegalStateException if
     * either setter was skipped.
     */
    public RoadListActivityInjector build() {
      Preconditions.checkBuilderRequirement(roadListModule, RoadListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRoadListComponent(roadListModule, appComponent);
    }
  }
}
