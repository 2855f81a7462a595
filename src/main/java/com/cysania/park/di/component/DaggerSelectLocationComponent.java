/*
 * Builds the object graph for the location choice screen and fills a SelectLocationActivity with
 * its presenter and an RxErrorHandler. Builder takes a SelectLocationModule and an AppComponent;
 * the constructor keeps the AppComponent and passes both to initialize. initialize wires the
 * model, two module bindings and the presenter behind DoubleCheck, so each is made once per
 * component. Six nested providers read shared app objects from the AppComponent on every get() and
 * throw a NullPointerException when it returns null. The activity's RxErrorHandler skips the
 * providers and is read straight from the kept AppComponent at each inject.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.CapitalModel;
import com.cysania.park.contract.PoiSearchView2;
import com.cysania.park.di.module.ProvideSelectLocationFactory;
import com.cysania.park.di.module.SelectLocationModule;
import com.cysania.park.di.module.ServiceModuleApiFactory;
import com.cysania.park.mvp.model.SelectLocationModel;
import com.cysania.park.mvp.model.SelectLocationModel_Factory;
import com.cysania.park.mvp.presenter.SelectLocationPresenter;
import com.cysania.park.mvp.presenter.SelectLocationPresenterFactory;
import com.cysania.park.mvp.ui.activity.SelectLocationActivity;
import com.cysania.park.mvp.ui.activity.SelectLocationActivityMembersInjector;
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

@SuppressWarnings("ALL")
public final class DaggerSelectLocationComponent implements SelectLocationInjector {
  private Provider<IRepositoryManager> serviceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SelectLocationModel> selectLocationModelProvider;

  /**
   * CapitalModel binding made by the module from the cached SelectLocationModel; it is the first
   * argument of the presenter factory.
   */
  private Provider<CapitalModel> dataManagerProvider;

  /**
   * PoiSearchView2 binding taken from the module alone; it is the second argument of the presenter
   * factory.
   */
  private Provider<PoiSearchView2> localDataProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Holds ImageLoader instances read by CacheProvider; it is the fifth argument of the presenter
   * factory.
   */
  private Provider<ImageLoader> cacheProvider;

  private Provider<SelectLocationPresenter> presenterProvider;

  /**
   * Kept for injectSelectLocationActivity, which reads the RxErrorHandler directly instead of
   * through errorHandlerProvider.
   */
  private final AppComponent appComponent;

  private DaggerSelectLocationComponent(SelectLocationModule selectLocationActivityModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    initialize(selectLocationActivityModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory stores the Provider objects passed in, so the lines run in dependency order: the
   * three app providers, then the model, then the module bindings, then the presenter. Assigning a
   * provider after the factory that uses it would leave that factory holding null.
   */
  private void initialize(
      final SelectLocationModule selectLocationActivityModule, final AppComponent appComponent) {
    this.serviceProvider = new ServiceProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck runs the model factory once and hands the same model to every later get().
    this.selectLocationModelProvider =
        DoubleCheck.provider(SelectLocationModel_Factory.create(serviceProvider, gsonProvider, applicationProvider));
    this.dataManagerProvider =
        DoubleCheck.provider(ProvideSelectLocationFactory.create(selectLocationActivityModule, selectLocationModelProvider));
    this.localDataProvider =
        DoubleCheck.provider(ServiceModuleApiFactory.create(selectLocationActivityModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.cacheProvider = new CacheProvider(appComponent);
    // The cached presenter is built on the first inject and the same one is returned to every
    // later inject made through this component.
    this.presenterProvider =
        DoubleCheck.provider(
            SelectLocationPresenterFactory.create(
                dataManagerProvider,
                localDataProvider,
                errorHandlerProvider,
                appManagerProvider,
                cacheProvider,
                applicationProvider));
  }

  @Override
  public void inject(SelectLocationActivity selectLocationActivity) {
    injectSelectLocationActivity(selectLocationActivity);
  }

  /**
   * Fills the presenter first, then the error handler, on every call. The error handler is fetched
   * from the AppComponent each time. If that returns null, a NullPointerException stops injection
   * after the presenter has already been set.
   */
  private SelectLocationActivity injectSelectLocationActivity(SelectLocationActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    SelectLocationActivityMembersInjector.injectRxErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Looks up the repository manager on each get() without caching. A null from the AppComponent
   * becomes a NullPointerException with the shown message, so null is never passed on to the model
   * factory.
   */
  private static class ServiceProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager provided = appComponent.repositoryManager();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson provided = appComponent.gson();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application provided = appComponent.application();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Backs errorHandlerProvider, which goes only to the presenter; the activity's own handler is
   * fetched separately.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler provided = appComponent.rxErrorHandler();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Supplies the AppComponent's AppManager for appManagerProvider, the fourth argument of the
   * presenter factory.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager provided = appComponent.appManager();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Supplies the AppComponent's ImageLoader for cacheProvider.
   */
  private static class CacheProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader provided = appComponent.imageLoader();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  public static final class Builder {
    private SelectLocationModule selectLocationActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is refused at once with a NullPointerException; a second call replaces the stored
     * module.
     */
    public Builder selectLocationModule(SelectLocationModule selectLocationActivityModule) {
      this.selectLocationActivityModule = Preconditions.checkNotNull(selectLocationActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both parts are required. A missing one throws IllegalStateException naming the class, for
     * example "com.jess.arms.di.component.AppComponent must be set" when appComponent was never
     * called.
     */
    public SelectLocationInjector build() {
      if (selectLocationActivityModule == null) {
        throw new IllegalStateException(
            SelectLocationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectLocationComponent(selectLocationActivityModule, appComponent);
    }
  }
}
