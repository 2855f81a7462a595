/*
 * Builds the objects the parking search activity needs from an AppComponent and a
 * SearchParkingModule, then fills the activity's presenter and RxPermissions fields. The Builder
 * checks that both inputs are set, and the constructor runs initialize once. initialize chains
 * providers: six adapters read app-wide objects from the AppComponent, and DoubleCheck-wrapped
 * factories build the model, the PaymentModel and PoiSearchView from the module, the presenter
 * from those plus the app-wide objects, and RxPermissions from the module. Because DoubleCheck
 * memoizes, every inject call on one component instance receives the same presenter and the same
 * RxPermissions.
 */
package com.cysania.park.di.component;

import android.app.Application;
import com.cysania.park.contract.PaymentModel;
import com.cysania.park.contract.PoiSearchView;
import com.cysania.park.di.module.ParkingRxPermissionsFactory;
import com.cysania.park.di.module.SearchParkingComponentFactory;
import com.cysania.park.di.module.SearchParkingFactory;
import com.cysania.park.di.module.SearchParkingModule;
import com.cysania.park.mvp.model.SearchParkingModel;
import com.cysania.park.mvp.model.SearchParkingModel_Factory;
import com.cysania.park.mvp.presenter.SearchParkingPresenter;
import com.cysania.park.mvp.presenter.SearchParkingPresenterFactory;
import com.cysania.park.mvp.ui.activity.SearchParkingActivity;
import com.cysania.park.mvp.ui.activity.SearchParkingActivityMembersInjector;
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

public final class DaggerSearchParkingComponent {
  /**
   * The six AppComponent-backed providers hold no value of their own. Each get asks the
   * AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Wrapped in DoubleCheck, so the model is created at most once per component, on the first get
   * that reaches it through the PaymentModel chain.
   */
  private Provider<SearchParkingModel> searchParkingModelProvider;

  private Provider<PaymentModel> paymentModelProvider;

  private Provider<PoiSearchView> poiSearchViewProvider;

  /**
   * Nothing is constructed until this provider is first resolved in injectSearchParkingActivity.
   * That resolution pulls the model, PaymentModel and PoiSearchView along with it.
   */
  private Provider<SearchParkingPresenter> searchParkingPresenterProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Private: the only caller is Builder.build, which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerSearchParkingComponent(SearchParkingModule searchParkingModuleParam, AppComponent appComponentParam) {
    initialize(searchParkingModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field must be assigned before any later line passes it to a factory. Java passes the
   * field's current value, so moving a create call above the line that fills its argument would
   * hand the factory null.
   */
  private void initialize(final SearchParkingModule searchParkingModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // The model takes the repository manager, Gson and Application providers. Creating the factory
    // does not build the model yet.
    this.searchParkingModelProvider = DoubleCheck.provider(SearchParkingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The PaymentModel comes from the module and wraps the memoized model, so both stay single per
    // component.
    this.paymentModelProvider = DoubleCheck.provider(SearchParkingFactory.create(searchParkingModuleParam, searchParkingModelProvider));
    // PoiSearchView depends only on the module, not on any AppComponent object.
    this.poiSearchViewProvider = DoubleCheck.provider(SearchParkingComponentFactory.create(searchParkingModuleParam));
    // The presenter gets six providers. The four app-wide ones are unmemoized adapters, but the
    // presenter itself is created once per component.
    this.searchParkingPresenterProvider = DoubleCheck.provider(SearchParkingPresenterFactory.create(paymentModelProvider, poiSearchViewProvider, rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider));
    // RxPermissions depends only on the module and is resolved independently of the presenter.
    this.rxPermissionsProvider = DoubleCheck.provider(ParkingRxPermissionsFactory.create(searchParkingModuleParam));
  }

  public void inject(SearchParkingActivity searchParkingActivity) {
    injectSearchParkingActivity(searchParkingActivity);
  }

  /**
   * The presenter goes into the field inherited from the base activity first, then RxPermissions
   * into the activity's own field. On the first call, a null from any AppComponent method surfaces
   * here as a NullPointerException raised by the adapter's checkNotNull.
   */
  private SearchParkingActivity injectSearchParkingActivity(SearchParkingActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, searchParkingPresenterProvider.get());
    SearchParkingActivityMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  /**
   * Each adapter class below follows the same pattern. It stores the AppComponent and, on every
   * get, calls the matching accessor. A null result throws NullPointerException with the fixed
   * message.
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
   * Each setter rejects a null argument at once with checkNotNull. Calling a setter twice keeps
   * the last value.
   */
  public static final class Builder {
    private SearchParkingModule searchParkingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder searchParkingModule(SearchParkingModule searchParkingModule) {
      this.searchParkingModule = Preconditions.checkNotNull(searchParkingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either input was never set, this throws IllegalStateException. Each successful call
     * returns a new component with its own memoized instances.
     */
    public DaggerSearchParkingComponent build() {
      Preconditions.checkBuilderRequirement(searchParkingModule, SearchParkingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchParkingComponent(searchParkingModule, appComponent);
    }
  }
}
