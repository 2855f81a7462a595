/*
 * Builds the dependency graph for WithdrawActivity from an AppComponent and a WithdrawModule.
 * AppComponent getters feed WithdrawModelFactory, and WithdrawFactory turns that model into the
 * PayRecordModel the presenter consumes. The presenter also takes a ShareParkingView from the
 * module and four app-level providers. initialize() orders the assignments so that each provider
 * exists before it is passed on. inject() hands the presenter to the base activity's member
 * injector.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.PayRecordModel;
import com.cysania.park.contract.ShareParkingView;
import com.cysania.park.di.module.WithdrawFactory;
import com.cysania.park.di.module.WithdrawModule;
import com.cysania.park.di.module.ShareParkingViewFactory;
import com.cysania.park.mvp.model.WithdrawModel;
import com.cysania.park.mvp.model.WithdrawModelFactory;
import com.cysania.park.mvp.presenter.WithdrawPresenter;
import com.cysania.park.mvp.presenter.WithdrawPresenterFactory;
import com.cysania.park.mvp.ui.activity.WithdrawActivity;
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
 * Wires the withdraw screen from the AppComponent and WithdrawModule. Screen-level objects exist
 * once per component instance.
 */
public final class DaggerWithdrawComponent implements WithdrawComponent {
  private Provider<IRepositoryManager> cacheProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<WithdrawModel> withdrawModelProvider;

  /**
   * Holds the PayRecordModel that WithdrawFactory builds from the module and the withdraw model;
   * it is the presenter's first argument.
   */
  private Provider<PayRecordModel> payRecordModelProvider;

  /**
   * Holds the ShareParkingView that ShareParkingViewFactory takes from the module; it is the
   * presenter's second argument.
   */
  private Provider<ShareParkingView> shareParkingViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<WithdrawPresenter> withdrawPresenterProvider;

  /**
   * Private, so instances come only from Builder.build() after both inputs are checked.
   */
  private DaggerWithdrawComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Captures builder.appComponent when initialize() runs. Each get() calls repositoryManager()
    // again and throws NullPointerException with the given message if it returns null.
    this.cacheProvider =
        new Provider<IRepositoryManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new Provider<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new Provider<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must follow the three AppComponent providers, because the factory receives their current
    // values and an unassigned field would be passed as null.
    this.withdrawModelProvider =
        DoubleCheck.provider(
            WithdrawModelFactory.create(cacheProvider, gsonProvider, applicationProvider));

    // Consumes withdrawModelProvider, so it has to come after it.
    this.payRecordModelProvider =
        DoubleCheck.provider(
            WithdrawFactory.create(builder.withdrawModule, withdrawModelProvider));

    this.shareParkingViewProvider =
        DoubleCheck.provider(ShareParkingViewFactory.create(builder.withdrawModule));

    // This provider and the next two feed only the presenter and query the AppComponent on every
    // get().
    this.rxErrorHandlerProvider =
        new Provider<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Provider<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Provider<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The six providers must follow the argument order of WithdrawPresenterFactory.create, and all
    // of them must already be assigned here.
    this.withdrawPresenterProvider =
        DoubleCheck.provider(
            WithdrawPresenterFactory.create(
                payRecordModelProvider,
                shareParkingViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                imageLoaderProvider,
                applicationProvider));
  }

  @Override
  public void inject(WithdrawActivity activity) {
    injectWithdrawActivity(activity);
  }

  /**
   * Because DoubleCheck is lazy, the first call here is when the presenter is created.
   */
  private WithdrawActivity injectWithdrawActivity(WithdrawActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, withdrawPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once with NullPointerException and returns this for chaining. A
   * repeated call keeps the last value.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private WithdrawModule withdrawModule;

    private Builder() {}

    /**
     * Throws IllegalStateException if the module or the AppComponent was never set. Each call
     * yields a separate component with its own cached objects.
     */
    public WithdrawComponent build() {
      Preconditions.checkBuilderRequirement(withdrawModule, WithdrawModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWithdrawComponent(this);
    }

    public Builder withdrawModule(WithdrawModule withdrawModule) {
      this.withdrawModule = Preconditions.checkNotNull(withdrawModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
