/*
 * Builds the splash presenter from a SplashModule and an AppComponent and injects it into the
 * splash activity. initialize first creates six unmemoized adapters that read app-wide objects
 * from the AppComponent on each get. It then chains DoubleCheck-wrapped factories: the splash
 * model from three of those adapters, the AppointmentModel from the module and that model, the
 * ParkingLotView from the module alone, and the presenter from all of these. The Builder returns
 * the component typed as SplashActivityComponent.
 */
package com.cysania.park.di.component;

import android.app.Application;
import com.cysania.park.contract.AppointmentModel;
import com.cysania.park.contract.ParkingLotView;
import com.cysania.park.di.module.SplashAppointmentFactory;
import com.cysania.park.di.module.SplashModule;
import com.cysania.park.di.module.SplashViewFactory;
import com.cysania.park.mvp.model.SplashModel;
import com.cysania.park.mvp.model.SplashModelFactory;
import com.cysania.park.mvp.presenter.SplashPresenter;
import com.cysania.park.mvp.presenter.SplashPresenterFactory;
import com.cysania.park.mvp.ui.activity.SplashActivity;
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
 * Callers get this class only through the SplashActivityComponent type returned by build, because
 * the constructor is private.
 */
public final class DaggerSplashComponent implements SplashActivityComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * The four providers below are memoized per component. The first inject creates the model, the
   * AppointmentModel, the ParkingLotView and the presenter in dependency order.
   */
  private Provider<SplashModel> splashModelProvider;

  private Provider<AppointmentModel> appointmentModelProvider;

  private Provider<ParkingLotView> parkingLotViewProvider;

  private Provider<SplashPresenter> splashPresenterProvider;

  /**
   * Only Builder.build calls this, after checking that both arguments were set.
   */
  private DaggerSplashComponent(SplashModule splashModuleParam, AppComponent appComponentParam) {
    initialize(splashModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment must precede the lines that pass its field on. A factory created before its
   * argument's field is filled would receive null.
   */
  private void initialize(final SplashModule splashModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // The model factory receives the repository manager, Gson and Application adapters. The model
    // is not built until its first get.
    this.splashModelProvider = DoubleCheck.provider(SplashModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The AppointmentModel comes from the module and wraps the memoized splash model, so one model
    // backs one AppointmentModel per component.
    this.appointmentModelProvider = DoubleCheck.provider(SplashAppointmentFactory.create(splashModuleParam, splashModelProvider));
    // The ParkingLotView depends only on the module.
    this.parkingLotViewProvider = DoubleCheck.provider(SplashViewFactory.create(splashModuleParam));
    // The presenter takes the two module results plus four app-wide providers. Application is
    // shared with the model factory.
    this.splashPresenterProvider = DoubleCheck.provider(SplashPresenterFactory.create(appointmentModelProvider, parkingLotViewProvider, rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider));
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  /**
   * Only the presenter field from the base activity is filled. A null from any AppComponent
   * accessor raises NullPointerException here on the first call.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, splashPresenterProvider.get());
    return instance;
  }

  /**
   * The six adapter classes share one shape. Each keeps the AppComponent, calls one accessor on
   * every get, and throws NullPointerException with the fixed message if the result is null.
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
   * Setters reject null immediately, and repeated calls overwrite the earlier value.
   */
  public static final class Builder {
    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder splashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if splashModule or appComponent was never set. Each call
     * returns a fresh component with its own memoized instances.
     */
    public SplashActivityComponent build() {
      Preconditions.checkBuilderRequirement(splashModule, SplashModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSplashComponent(splashModule, appComponent);
    }
  }
}
