/*
 * Builds the dependency graph for PayForOtherRecordActivity from an AppComponent and a
 * PayForOtherRecordModule. AppComponent getters feed PayForOtherRecordModelFactory. That model
 * passes through PayForOtherRecordApiFactory to yield the PayForOtherModel the presenter consumes.
 * The presenter also gets a PayForOtherView from the module and four app-level providers.
 * initialize() assigns each provider before its consumers, and inject() hands the presenter to the
 * base activity's member injector.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.PayForOtherModel;
import com.cysania.park.contract.PayForOtherView;
import com.cysania.park.di.module.AppComponentFactory;
import com.cysania.park.di.module.PayForOtherRecordApiFactory;
import com.cysania.park.di.module.PayForOtherRecordModule;
import com.cysania.park.mvp.model.PayForOtherRecordModel;
import com.cysania.park.mvp.model.PayForOtherRecordModelFactory;
import com.cysania.park.mvp.presenter.PayForOtherRecordPresenter;
import com.cysania.park.mvp.presenter.PayForOtherRecordPresenterFactory;
import com.cysania.park.mvp.ui.activity.PayForOtherRecordActivity;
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
 * Wires the pay-for-other record screen. App-level objects come from the AppComponent and
 * screen-level ones from PayForOtherRecordModule, each created at most once per component.
 */
public final class DaggerPayForOtherRecordComponent implements PayForOtherRecordComponent {
  private Provider<IRepositoryManager> cacheProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PayForOtherRecordModel> payForOtherRecordModelProvider;

  /**
   * Holds the PayForOtherModel built by PayForOtherRecordApiFactory from the module and the record
   * model; it is the presenter's first argument.
   */
  private Provider<PayForOtherModel> payForOtherRecordApiProvider;

  /**
   * Supplied by AppComponentFactory from the module, not by the AppComponent, despite that
   * factory's name.
   */
  private Provider<PayForOtherView> payForOtherViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<PayForOtherRecordPresenter> payForOtherRecordPresenterProvider;

  /**
   * Private, so instances come only from Builder.build() once both inputs are checked.
   */
  private DaggerPayForOtherRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Captures builder.appComponent when initialize() runs. Each get() calls repositoryManager()
    // afresh and throws NullPointerException with the given message if it returns null.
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

    // Has to follow the three AppComponent providers, because the factory receives their current
    // field values and an unassigned field would be passed as null.
    this.payForOtherRecordModelProvider =
        DoubleCheck.provider(
            PayForOtherRecordModelFactory.create(
                cacheProvider, gsonProvider, applicationProvider));

    // Consumes the record model provider, so it must be assigned after
    // payForOtherRecordModelProvider.
    this.payForOtherRecordApiProvider =
        DoubleCheck.provider(
            PayForOtherRecordApiFactory.create(
                builder.payForOtherRecordModule, payForOtherRecordModelProvider));

    // Depends only on the module, so it just has to precede the presenter provider.
    this.payForOtherViewProvider =
        DoubleCheck.provider(AppComponentFactory.create(builder.payForOtherRecordModule));

    // This provider and the next two are consumed only by the presenter, so they need only be
    // assigned before it. Each one queries the AppComponent on every get().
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

    // The six providers must match the argument order of PayForOtherRecordPresenterFactory.create.
    // With DoubleCheck, every inject on this component gets the same presenter.
    this.payForOtherRecordPresenterProvider =
        DoubleCheck.provider(
            PayForOtherRecordPresenterFactory.create(
                payForOtherRecordApiProvider,
                payForOtherViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                imageLoaderProvider,
                applicationProvider));
  }

  @Override
  public void inject(PayForOtherRecordActivity activity) {
    injectPayForOtherRecordActivity(activity);
  }

  /**
   * Because DoubleCheck is lazy, the first call here is when the presenter and the model chain
   * behind it are first requested.
   */
  private PayForOtherRecordActivity injectPayForOtherRecordActivity(
      PayForOtherRecordActivity instance) {
    BaseActivityMembersInjector.injectPresenter(
        instance, payForOtherRecordPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once with NullPointerException and returns this for chaining. A
   * repeated call overwrites the earlier value.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private PayForOtherRecordModule payForOtherRecordModule;

    private Builder() {}

    /**
     * Throws IllegalStateException if either input is still unset. Each call creates an
     * independent component.
     */
    public PayForOtherRecordComponent build() {
      Preconditions.checkBuilderRequirement(
          payForOtherRecordModule, PayForOtherRecordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPayForOtherRecordComponent(this);
    }

    public Builder payForOtherRecordModule(PayForOtherRecordModule payForOtherRecordModule) {
      this.payForOtherRecordModule = Preconditions.checkNotNull(payForOtherRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
