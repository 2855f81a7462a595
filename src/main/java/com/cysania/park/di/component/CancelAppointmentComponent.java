/*
 * Builds the object graph that gives a CancelAppointmentActivity its presenter, taking shared
 * services from an AppComponent and screen-specific bindings from a CancelAppointmentModule.
 * Builder collects both inputs, and build refuses to continue if either is missing. The private
 * constructor then runs initialize once to wire every provider field. Small nested providers
 * forward to AppComponent accessors and reject null, while the model, the two module bindings and
 * the presenter are wrapped so each is created at most once per component. inject asks the
 * presenter provider for that one instance and passes it, with the activity, to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.AccountModel3;
import com.cysania.park.contract.PasswordView2;
import com.cysania.park.di.module.BillingProvider;
import com.cysania.park.di.module.CancelAppointmentModelFactory;
import com.cysania.park.di.module.CancelAppointmentModule;
import com.cysania.park.mvp.model.CancelAppointmentModel;
import com.cysania.park.mvp.model.CancelAppointmentModel_Factory;
import com.cysania.park.mvp.presenter.CancelAppointmentPresenter;
import com.cysania.park.mvp.presenter.CancelAppointmentPresenter_Factory;
import com.cysania.park.mvp.ui.activity.CancelAppointmentActivity;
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
public final class CancelAppointmentComponent implements CancelAppointmentActivityInjector {
  /**
   * Re-queries the AppComponent on every get with no caching, and is read only by the model
   * factory.
   */
  private Provider<IRepositoryManager> serviceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached model provider: the first get builds the model from the repository manager, Gson and
   * Application providers, and later calls return that same object.
   */
  private Provider<CancelAppointmentModel> cancelAppointmentModelProvider;

  /**
   * Module binding built on top of the cached model, so it always works from the one model this
   * component creates.
   */
  private Provider<AccountModel3> dataManagerProvider;

  /**
   * Binding produced by the module alone, depending on no other provider here.
   */
  private Provider<PasswordView2> localDataProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> cacheProvider;

  /**
   * Cached presenter provider, so every inject call on one component receives the same presenter.
   */
  private Provider<CancelAppointmentPresenter> infoFeedDetailPresenterProvider;

  /**
   * Private so that instances come only through Builder.build, which has already checked that both
   * arguments are non-null.
   */
  private CancelAppointmentComponent(
      CancelAppointmentModule myParkingLotActivityModule, AppComponent appComponent) {
    initialize(myParkingLotActivityModule, appComponent);
  }

  /**
   * Each call returns a new, empty Builder, so separate builds never share provider state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order, because each create call receives the current value of
   * the fields it reads. Moving a line above the assignment of a field it depends on would pass
   * null into that factory. The DoubleCheck wrappers delay building the model and presenter until
   * their first get.
   */
  private void initialize(
      final CancelAppointmentModule myParkingLotActivityModule, final AppComponent appComponent) {
    this.serviceProvider = new ServiceProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.cancelAppointmentModelProvider =
        DoubleCheck.provider(CancelAppointmentModel_Factory.create(serviceProvider, gsonProvider, applicationProvider));
    this.dataManagerProvider =
        DoubleCheck.provider(CancelAppointmentModelFactory.create(myParkingLotActivityModule, cancelAppointmentModelProvider));
    this.localDataProvider =
        DoubleCheck.provider(BillingProvider.create(myParkingLotActivityModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.cacheProvider = new CacheProvider(appComponent);
    // The presenter draws on six providers. applicationProvider is shared with the model, while
    // the error handler, app manager and image loader wrappers re-query AppComponent each time
    // they are read.
    this.infoFeedDetailPresenterProvider =
        DoubleCheck.provider(
            CancelAppointmentPresenter_Factory.create(
                dataManagerProvider,
                localDataProvider,
                errorHandlerProvider,
                appManagerProvider,
                cacheProvider,
                applicationProvider));
  }

  /**
   * Meets the injector interface; the activity returned by the helper is discarded because callers
   * already hold it.
   */
  @Override
  public void inject(CancelAppointmentActivity infoFeedDetailActivity) {
    injectCancelAppointmentActivity(infoFeedDetailActivity);
  }

  /**
   * Fetches the cached presenter and hands it to BaseActivityMembersInjector.injectPresenter with
   * the activity. For example, injecting two activities through one component gives both the same
   * presenter, while a second component from a new Builder yields a different one.
   */
  private CancelAppointmentActivity injectCancelAppointmentActivity(CancelAppointmentActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, infoFeedDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider, turning a null result into a
   * NullPointerException at get time so that null never reaches the model.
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

  /**
   * Same null-rejecting forwarding, applied to AppComponent.gson().
   */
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

  /**
   * Same forwarding for AppComponent.application(). It is read by both the model and the presenter
   * factories.
   */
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
   * Same forwarding for AppComponent.rxErrorHandler(), and it is used only by the presenter.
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
   * Same forwarding for AppComponent.appManager(), and it is used only by the presenter.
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
   * Same forwarding for AppComponent.imageLoader(), stored in the field named cacheProvider.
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

  /**
   * Holds the two required inputs. Setters may be called in any order, and a repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    private CancelAppointmentModule infoFeedDetailActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull makes a null argument fail here with NullPointerException rather
     * than later in build.
     */
    public Builder setModule(CancelAppointmentModule infoFeedDetailActivityModule) {
      this.infoFeedDetailActivityModule = Preconditions.checkNotNull(infoFeedDetailActivityModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first missing input, checking the module before
     * AppComponent. If neither is set, the message names CancelAppointmentModule. Returns the
     * component typed only as its injector interface.
     */
    public CancelAppointmentActivityInjector build() {
      if (infoFeedDetailActivityModule == null) {
        throw new IllegalStateException(
            CancelAppointmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new CancelAppointmentComponent(infoFeedDetailActivityModule, appComponent);
    }
  }
}
