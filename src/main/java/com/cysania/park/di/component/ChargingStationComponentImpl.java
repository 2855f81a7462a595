/*
 * Builds the object graph for ChargingStationActivity from a ChargingStationModule and an
 * AppComponent. The Builder checks both inputs, the constructor runs initialize once, and
 * initialize chains providers so the presenter factory receives the BalanceModel provider, the
 * PoiSearchView3 provider and the app-wide services. Providers wrapped in DoubleCheck create their
 * object on the first get() and return that same object afterwards, while the nested AppComponent
 * adapters query the AppComponent again on every get(). inject then hands the presenter, the error
 * handler and the RxPermissions to the activity.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.BalanceModel;
import com.cysania.park.contract.PoiSearchView3;
import com.cysania.park.di.module.ChargingStationRxPermissionsFactory;
import com.cysania.park.di.module.ChargingStationApiFactory;
import com.cysania.park.di.module.ChargingStationModule;
import com.cysania.park.di.module.PayApiFactory;
import com.cysania.park.mvp.model.ChargingStationModel;
import com.cysania.park.mvp.model.ChargingStationModel_Factory;
import com.cysania.park.mvp.presenter.ChargingStationPresenter;
import com.cysania.park.mvp.presenter.ChargingStationPresenterFactory;
import com.cysania.park.mvp.ui.activity.ChargingStationActivity;
import com.cysania.park.mvp.ui.activity.ChargingStationActivityMembersInjector;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component that wires ChargingStationActivity. Scoped objects are cached per
 * component instance, so two components built from the same AppComponent never share a presenter, model or
 * permissions object.
 */
public final class ChargingStationComponentImpl implements ChargingStationComponent {
  /**
   * Yields AppComponent.repositoryManager() through the AppManagerProvider adapter; not cached,
   * and read by the model factory.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached: the model is built once per component from the repository manager, Gson and
   * Application providers.
   */
  private Provider<ChargingStationModel> chargingStationModelProvider;

  /**
   * Cached BalanceModel that the module builds from chargingStationModelProvider.
   */
  private Provider<BalanceModel> chargingStationApiProvider;

  /**
   * Cached PoiSearchView3 supplied by the module alone, with no provider input.
   */
  private Provider<PoiSearchView3> payApiProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Yields the AppManager through the ErrorHandlerProvider adapter; not cached.
   */
  private Provider<AppManager> uiProvider;

  /**
   * Yields the ImageLoader through the ComponentProvider adapter; not cached.
   */
  private Provider<ImageLoader> errorListenerProvider;

  /**
   * Cached presenter: every inject call on this component receives the same presenter object.
   */
  private Provider<ChargingStationPresenter> presenterProvider;

  /**
   * Cached RxPermissions created by the module and shared by every inject call on this component.
   */
  private Provider<RxPermissions> rxPermissionsProvider;

  private final AppComponent component;

  /**
   * The AppComponent is kept in a field because injectActivity calls component.rxErrorHandler() directly instead of
   * going through a provider.
   */
  private ChargingStationComponentImpl(ChargingStationModule chargingStationModuleParam, AppComponent appComponentParam) {

    this.component = appComponentParam;
    initialize(chargingStationModuleParam, appComponentParam);
  }

  /**
   * Starts with neither input set, so build() fails until both setters have been called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order: each create call receives the field values at that
   * moment, so a factory placed above a provider it takes would capture null. Adapters come first,
   * then the cached model, the module-derived objects, the presenter with its six inputs, and the
   * permissions.
   */
  private void initialize(final ChargingStationModule chargingStationModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.chargingStationModelProvider = DoubleCheck.provider(ChargingStationModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.chargingStationApiProvider = DoubleCheck.provider(ChargingStationApiFactory.create(chargingStationModuleParam, chargingStationModelProvider));
    this.payApiProvider = DoubleCheck.provider(PayApiFactory.create(chargingStationModuleParam));
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.uiProvider = new ErrorHandlerProvider(appComponentParam);
    this.errorListenerProvider = new ComponentProvider(appComponentParam);
    // applicationProvider is passed here as well as to the model factory, so both draw on the same
    // adapter.
    this.presenterProvider = DoubleCheck.provider(ChargingStationPresenterFactory.create(chargingStationApiProvider, payApiProvider, errorHandlerProvider, uiProvider, errorListenerProvider, applicationProvider));
    this.rxPermissionsProvider = DoubleCheck.provider(ChargingStationRxPermissionsFactory.create(chargingStationModuleParam));
  }

  /**
   * Fills the activity in a fixed order: the presenter through the base-activity injector, then
   * the error handler and the permissions through the activity's own injector. The first call on
   * this component creates the presenter and RxPermissions; later calls reuse them.
   */
  private ChargingStationActivity injectActivity(ChargingStationActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    // A null result stops injection with a NullPointerException after the presenter has already
    // been set and before the permissions are.
    RxErrorHandler errorHandler = component.rxErrorHandler();
    Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable component method");
    ChargingStationActivityMembersInjector.injectErrorHandler(instance, errorHandler);
    ChargingStationActivityMembersInjector.injectPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  @Override
  public void inject(ChargingStationActivity activity) {
    injectActivity(activity);
  }

  /**
   * Collects the two required inputs; setters may be called in any order and a later call replaces
   * the earlier value.
   */
  public static final class Builder {
    private ChargingStationModule activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder chargingStationModule(ChargingStationModule activityModule) {
      // A null module throws NullPointerException here rather than at build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent throws NullPointerException here rather than at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called;
     * each call yields a separate component with its own caches.
     */
    public ChargingStationComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ChargingStationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChargingStationComponentImpl(activityModule, appComponent);
    }
  }

  /**
   * Adapter that calls AppComponent.imageLoader() on every get() and throws NullPointerException
   * if it returns null.
   */
  private static class ComponentProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ComponentProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader imageLoader = appComponent.imageLoader();
      Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  /**
   * Adapter for AppComponent.appManager(), with the same per-call query and null check.
   */
  private static class ErrorHandlerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager appManager = appComponent.appManager();
      Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  /**
   * Adapter for AppComponent.rxErrorHandler(), used by the presenter factory; injectActivity
   * queries the component itself instead.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
      Preconditions.checkNotNull(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
      return rxErrorHandler;
    }
  }

  /**
   * Adapter for AppComponent.application(), shared by the model and presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * Adapter for AppComponent.gson(), read only by the model factory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  /**
   * Adapter for AppComponent.repositoryManager(), with the same per-call query and null check.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager repositoryManager = appComponent.repositoryManager();
      Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }
}
