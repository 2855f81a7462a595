/*
 * Wires the city-selection screen from a CityActivityModule and the app component. Six uncached
 * providers forward to app component accessors. A cached SelectCityModel is adapted by the module
 * into a TrafficModel, and the module alone supplies a ParkingRecordModel2. These and the
 * app-level objects feed one cached SelectCityPresenter. Injection sets both the presenter and an
 * RxErrorHandler on the activity, and build exposes the component only as SelectCityComponent.
 */
package com.cysania.park.di.component;

import android.app.Application;
import com.cysania.park.contract.ParkingRecordModel2;
import com.cysania.park.contract.TrafficModel;
import com.cysania.park.di.module.CityActivityModule;
import com.cysania.park.di.module.CityActivityProvidesFactory;
import com.cysania.park.di.module.SelectCityFactory;
import com.cysania.park.mvp.model.SelectCityModel;
import com.cysania.park.mvp.model.SelectCityModel_Factory;
import com.cysania.park.mvp.presenter.SelectCityPresenter;
import com.cysania.park.mvp.presenter.SelectCityPresenterFactory;
import com.cysania.park.mvp.ui.activity.SelectCityActivity;
import com.cysania.park.mvp.ui.activity.SelectCityActivityMembersInjector;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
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
 * Clients obtain this class through the builder, which returns it typed as SelectCityComponent.
 */
public final class CityActivityComponent implements SelectCityComponent {
  /**
   * These six forwarding providers do not cache, so each get() calls the matching app component
   * accessor again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<SelectCityModel> selectCityModelProvider;

  /**
   * The module adapts the cached SelectCityModel from the field above. parkingRecordModel2Provider
   * depends on the module only.
   */
  private Provider<TrafficModel> trafficModelProvider;

  private Provider<ParkingRecordModel2> parkingRecordModel2Provider;

  private Provider<SelectCityPresenter> selectCityPresenterProvider;

  private CityActivityComponent(CityActivityModule cityActivityModuleParam, AppComponent appComponentParam) {
    initialize(cityActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields current at the time of its call, so the app-level
   * providers must be assigned first, then the model, then the two module-built values, and the
   * presenter last.
   */
  private void initialize(final CityActivityModule cityActivityModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.selectCityModelProvider = DoubleCheck.provider(SelectCityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.trafficModelProvider = DoubleCheck.provider(SelectCityFactory.create(cityActivityModuleParam, selectCityModelProvider));
    this.parkingRecordModel2Provider = DoubleCheck.provider(CityActivityProvidesFactory.create(cityActivityModuleParam));
    // The argument order is traffic model, parking-record model, error handler, app manager, image
    // loader, then application.
    this.selectCityPresenterProvider = DoubleCheck.provider(SelectCityPresenterFactory.create(trafficModelProvider, parkingRecordModel2Provider, rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider));
  }

  @Override
  public void inject(SelectCityActivity selectCityActivity) {
    injectSelectCityActivity(selectCityActivity);
  }

  /**
   * The presenter comes from the cached provider, so repeated injects share it. The RxErrorHandler
   * provider is uncached, so each inject fetches the handler from the app component again.
   */
  private SelectCityActivity injectSelectCityActivity(SelectCityActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, selectCityPresenterProvider.get());
    SelectCityActivityMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Each of the six forwarding classes wraps one app component accessor. It throws
   * NullPointerException with the given message if that accessor returns null.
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

  public static final class Builder {
    private CityActivityModule cityActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(CityActivityModule cityActivityModule) {
      // Null is rejected at once with NullPointerException rather than at build.
      this.cityActivityModule = Preconditions.checkNotNull(cityActivityModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before the app component, and each missing one makes build throw
     * IllegalStateException naming its type.
     */
    public SelectCityComponent build() {
      Preconditions.checkBuilderRequirement(cityActivityModule, CityActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CityActivityComponent(cityActivityModule, appComponent);
    }
  }
}
