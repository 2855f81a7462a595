/*
 * Builds the dependency graph for MonthCardPayActivity from an AppComponent and a WalletBinder
 * module. AppComponent getters feed two separate models, MonthCardPayModel and MyWalletModel.
 * Module factories turn these models into a WechatPayModel and an AmountInfoModel. Those two join
 * the module's AmountInputView and four app-level providers in MonthCardPayPresenterFactory.
 * initialize() assigns every provider before anything that consumes it. inject() hands the
 * resulting presenter to the base activity's member injector.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.contract.AmountInputView;
import com.cysania.park.contract.WechatPayModel;
import com.cysania.park.di.module.MonthCardPayProvider;
import com.cysania.park.di.module.AmountInputViewFactory;
import com.cysania.park.di.module.WalletBinderWalletFactory;
import com.cysania.park.di.module.WalletBinder;
import com.cysania.park.mvp.model.MonthCardPayModel;
import com.cysania.park.mvp.model.MonthCardPayModelFactory;
import com.cysania.park.mvp.model.MyWalletModel;
import com.cysania.park.mvp.model.MyWalletModelFactory;
import com.cysania.park.mvp.presenter.MonthCardPayPresenter;
import com.cysania.park.mvp.presenter.MonthCardPayPresenterFactory;
import com.cysania.park.mvp.ui.activity.MonthCardPayActivity;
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
 * Wires the month-card payment screen. App-level objects come from the AppComponent and
 * screen-level ones from the WalletBinder module. Each screen-level object is created at most once
 * per component instance.
 */
public final class DaggerMonthCardPayComponent implements MonthCardPayComponent {
  private Provider<IRepositoryManager> cacheProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MonthCardPayModel> monthCardPayModelProvider;

  /**
   * Holds the WechatPayModel that MonthCardPayProvider builds from the module and the month-card
   * model; it is the presenter's first argument.
   */
  private Provider<WechatPayModel> monthCardPayServiceProvider;

  /**
   * Holds the AmountInputView that AmountInputViewFactory takes from the module; it is the
   * presenter's second argument.
   */
  private Provider<AmountInputView> monthCardPayCacheProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<MonthCardPayPresenter> monthCardPayPresenterProvider;

  private Provider<MyWalletModel> myWalletModelProvider;

  /**
   * Holds the AmountInfoModel that WalletBinderWalletFactory builds from the wallet model; it is
   * the presenter's seventh argument.
   */
  private Provider<AmountInfoModel> myWalletServiceProvider;

  /**
   * Private, so instances come only from Builder.build() after both inputs have been checked.
   */
  private DaggerMonthCardPayComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Captures builder.appComponent when initialize() runs. Each get() calls repositoryManager()
    // again, with no caching, and throws NullPointerException with the given message if that
    // returns null.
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

    // Must follow the three AppComponent providers, because the factory receives the field values
    // as they are now and an unassigned field would be passed as null.
    this.monthCardPayModelProvider =
        DoubleCheck.provider(
            MonthCardPayModelFactory.create(cacheProvider, gsonProvider, applicationProvider));

    // builder.module is the WalletBinder. This line has to follow the month-card model's
    // assignment because it consumes that provider.
    this.monthCardPayServiceProvider =
        DoubleCheck.provider(
            MonthCardPayProvider.create(builder.module, monthCardPayModelProvider));

    this.monthCardPayCacheProvider =
        DoubleCheck.provider(AmountInputViewFactory.create(builder.module));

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

    // Uses the same three app-level providers as the month-card model, but it is a separate object
    // with its own DoubleCheck cache.
    this.myWalletModelProvider =
        DoubleCheck.provider(
            MyWalletModelFactory.create(cacheProvider, gsonProvider, applicationProvider));

    // Must be assigned before the presenter provider below, which captures this field's current
    // value. If it were assigned afterwards, the presenter factory would be handed null.
    this.myWalletServiceProvider =
        DoubleCheck.provider(
            WalletBinderWalletFactory.create(builder.module, myWalletModelProvider));

    // Seven providers, in the order MonthCardPayPresenterFactory.create expects. With DoubleCheck,
    // the presenter is built on the first get() and reused after that.
    this.monthCardPayPresenterProvider =
        DoubleCheck.provider(
            MonthCardPayPresenterFactory.create(
                monthCardPayServiceProvider,
                monthCardPayCacheProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                imageLoaderProvider,
                applicationProvider,
                myWalletServiceProvider));
  }

  @Override
  public void inject(MonthCardPayActivity activity) {
    injectMonthCardPayActivity(activity);
  }

  /**
   * Only the presenter is injected. Because DoubleCheck is lazy, the first call here is when the
   * presenter is created.
   */
  private MonthCardPayActivity injectMonthCardPayActivity(MonthCardPayActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, monthCardPayPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once with NullPointerException and returns this for chaining. A
   * repeated call keeps the last value.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private WalletBinder module;

    private Builder() {}

    /**
     * Throws IllegalStateException if the module or the AppComponent was never set. Each call
     * makes an independent component with its own cached objects.
     */
    public MonthCardPayComponent build() {
      Preconditions.checkBuilderRequirement(module, WalletBinder.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMonthCardPayComponent(this);
    }

    public Builder module(WalletBinder module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
