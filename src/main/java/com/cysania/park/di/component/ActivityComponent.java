/*
 * Builds the object graph for ToHereActivity from a ToHereModule and the app-wide AppComponent,
 * then fills the activity's fields. initialize wires providers in dependency order: app services
 * are read through thin adapters, the ToHereModel is created from repository, Gson and
 * Application, the module pairs it into the ParkingCardModel and also supplies the
 * ActivityResultView, and these join the app services in the presenter; the module also yields
 * RxPermissions. Providers wrapped in DoubleCheck hand out one instance per component, so repeated
 * inject calls share the same presenter. Build through Builder, which requires both inputs.
 */
package com.cysania.park.di.component;

import android.app.Application;
import com.cysania.park.contract.ActivityResultView;
import com.cysania.park.contract.ParkingCardModel;
import com.cysania.park.di.module.CarFactory;
import com.cysania.park.di.module.RxPermissionsFactory2;
import com.cysania.park.di.module.ToHereFactory;
import com.cysania.park.di.module.ToHereModule;
import com.cysania.park.mvp.model.ToHereModel;
import com.cysania.park.mvp.model.ToHereModelFactory;
import com.cysania.park.mvp.presenter.ToHerePresenter;
import com.cysania.park.mvp.presenter.ToHerePresenterFactory;
import com.cysania.park.mvp.ui.activity.ToHereActivity;
import com.cysania.park.mvp.ui.activity.ToHereActivityMembersInjector;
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

public final class ActivityComponent {
  /**
   * Adapter fields over AppComponent; unlike the DoubleCheck providers further down, these cache
   * nothing and query the app component on every get.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<ToHereModel> toHereModelProvider;

  private Provider<ParkingCardModel> parkingCardModelProvider;

  private Provider<ActivityResultView> activityResultViewProvider;

  private Provider<ToHerePresenter> toHerePresenterProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private ActivityComponent(ToHereModule toHereModuleParam, AppComponent appComponentParam) {
    initialize(toHereModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider field is assigned before the factory that takes it, because the
   * factories receive the field's value as it stands at that moment; moving a line down would hand
   * a factory a null provider.
   */
  private void initialize(final ToHereModule toHereModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // The model needs repository, Gson and Application; DoubleCheck makes it a single lazily
    // created instance for this component.
    this.toHereModelProvider = DoubleCheck.provider(ToHereModelFactory.newInstance(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.parkingCardModelProvider = DoubleCheck.provider(ToHereFactory.create(toHereModuleParam, toHereModelProvider));
    this.activityResultViewProvider = DoubleCheck.provider(CarFactory.create(toHereModuleParam));
    // The presenter takes the module-produced model and view plus the error handler, app manager,
    // image loader and Application, in this argument order.
    this.toHerePresenterProvider = DoubleCheck.provider(ToHerePresenterFactory.create(parkingCardModelProvider, activityResultViewProvider, rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider));
    this.rxPermissionsProvider = DoubleCheck.provider(RxPermissionsFactory2.create(toHereModuleParam));
  }

  public void inject(ToHereActivity toHereActivity) {
    // The helper's returned instance is dropped; callers keep the activity they passed in.
    injectToHereActivity(toHereActivity);
  }

  private ToHereActivity injectToHereActivity(ToHereActivity instance) {
    // A DoubleCheck provider returns its cached object after the first get, so a second inject
    // receives the same presenter and RxPermissions, while the error handler is fetched from the
    // app component again each time.
    BaseActivityMembersInjector.injectPresenter(instance, toHerePresenterProvider.get());
    ToHereActivityMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    ToHereActivityMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // checkNotNull throws a NullPointerException with this message if the app component yields
      // null, so a missing app service fails at the moment the provider is asked rather than later
      // inside the activity.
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
    private ToHereModule toHereModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder toHereModule(ToHereModule toHereModule) {
      // Null is rejected right away with a NullPointerException instead of surfacing at build.
      this.toHereModule = Preconditions.checkNotNull(toHereModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponent build() {
      // If either setter was never called, checkBuilderRequirement throws an IllegalStateException
      // naming the missing class.
      Preconditions.checkBuilderRequirement(toHereModule, ToHereModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ActivityComponent(toHereModule, appComponent);
    }
  }
}
