/*
 * Builds the dependencies of CalculateRouteForWalkActivity from a CalculateRouteModule and the
 * AppComponent. initialize creates the walk-route model from repository, Gson and Application,
 * passes it with the module to get the OrderModel2, takes the NavigationView and RxPermissions
 * from the module, and joins these with app services into a presenter. inject then sets the
 * presenter and RxPermissions on the activity. DoubleCheck-wrapped providers keep one instance for
 * the life of the component, while the nested adapter classes re-read the app component and
 * null-check on every call.
 */
package com.cysania.park.di.component;

import android.app.Application;
import com.cysania.park.contract.NavigationView;
import com.cysania.park.contract.OrderModel2;
import com.cysania.park.di.module.ActivityPermissionsFactory;
import com.cysania.park.di.module.CalculateRouteFactory;
import com.cysania.park.di.module.CalculateRouteModule;
import com.cysania.park.di.module.SharedServiceFactory;
import com.cysania.park.mvp.model.CalculateRouteForWalkModel;
import com.cysania.park.mvp.model.CalculateRouteForWalkModel_Factory;
import com.cysania.park.mvp.presenter.CalculateRouteForWalkPresenter;
import com.cysania.park.mvp.presenter.CalculateRouteForWalkPresenterFactory;
import com.cysania.park.mvp.ui.activity.CalculateRouteForWalkActivity;
import com.cysania.park.mvp.ui.activity.CalculateRouteForWalkActivityMembersInjector;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivityComponent3 {
  /**
   * App-level services; each is an uncached adapter over AppComponent created in initialize.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Every provider from here down is cached per component by DoubleCheck.
   */
  private Provider<CalculateRouteForWalkModel> calculateRouteForWalkModelProvider;

  private Provider<OrderModel2> orderModel2Provider;

  private Provider<NavigationView> navigationViewProvider;

  private Provider<CalculateRouteForWalkPresenter> calculateRouteForWalkPresenterProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  /**
   * All providers are wired eagerly here, but the objects themselves are only created on the first
   * get.
   */
  private ActivityComponent3(CalculateRouteModule calculateRouteModuleParam, AppComponent appComponentParam) {
    initialize(calculateRouteModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order; a factory given a provider field before it is set would
   * capture null.
   */
  private void initialize(final CalculateRouteModule calculateRouteModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // The model's inputs are the three app adapters assigned just above.
    this.calculateRouteForWalkModelProvider = DoubleCheck.provider(CalculateRouteForWalkModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Built from the module together with the cached walk-route model provider.
    this.orderModel2Provider = DoubleCheck.provider(CalculateRouteFactory.create(calculateRouteModuleParam, calculateRouteForWalkModelProvider));
    // Taken from the module with no other inputs.
    this.navigationViewProvider = DoubleCheck.provider(SharedServiceFactory.create(calculateRouteModuleParam));
    // Argument order matters: model, view, error handler, app manager, image loader, Application.
    this.calculateRouteForWalkPresenterProvider = DoubleCheck.provider(CalculateRouteForWalkPresenterFactory.create(orderModel2Provider, navigationViewProvider, rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider));
    // RxPermissions also comes from the module alone, cached so the activity holds the same
    // instance across injects.
    this.rxPermissionsProvider = DoubleCheck.provider(ActivityPermissionsFactory.create(calculateRouteModuleParam));
  }

  /**
   * Public entry point; the helper's returned instance is not used.
   */
  public void inject(CalculateRouteForWalkActivity calculateRouteForWalkActivity) {
    injectCalculateRouteForWalkActivity(calculateRouteForWalkActivity);
  }

  /**
   * The presenter is set through the base-activity injector and RxPermissions through the
   * activity's own; the first get builds each object and later gets reuse it.
   */
  private CalculateRouteForWalkActivity injectCalculateRouteForWalkActivity(CalculateRouteForWalkActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, calculateRouteForWalkPresenterProvider.get());
    CalculateRouteForWalkActivityMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the app component becomes a NullPointerException with this message at the
      // moment the provider is asked.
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
      // The same check guards the Application, which the model and the presenter both receive
      // through this adapter.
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
      // In this component the error handler feeds only the presenter; the activity does not
      // receive it directly.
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
   * Both inputs are mandatory; the setters reject null immediately.
   */
  public static final class Builder {
    private CalculateRouteModule calculateRouteModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder calculateRouteModule(CalculateRouteModule calculateRouteModule) {
      this.calculateRouteModule = Preconditions.checkNotNull(calculateRouteModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A setter that was never called makes checkBuilderRequirement throw an IllegalStateException
     * naming that class, so no component is built half-wired.
     */
    public ActivityComponent3 build() {
      Preconditions.checkBuilderRequirement(calculateRouteModule, CalculateRouteModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ActivityComponent3(calculateRouteModule, appComponent);
    }
  }
}
