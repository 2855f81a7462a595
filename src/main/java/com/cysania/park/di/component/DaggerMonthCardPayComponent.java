package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.contract.AmountInputView;
import com.cysania.park.contract.WechatPayModel;
import com.cysania.park.di.module.MonthCardPayProvider;
import com.cysania.park.di.module.MonthCardPayViewFactory;
import com.cysania.park.di.module.MonthCardPayWalletFactory;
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
import com.jess.arms.b.a.a_2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;
import com.jess.arms.d.k;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the month-card payment screen. App-level objects come from the a_2 component and
 * screen-level ones from the WalletBinder module. Each screen-level object is created at most once
 * per component instance.
 */
public final class DaggerMonthCardPayComponent implements MonthCardPayComponent {
  private Provider<k> cacheProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MonthCardPayModel> monthCardPayModelProvider;

  private Provider<WechatPayModel> monthCardPayServiceProvider;

  private Provider<AmountInputView> monthCardPayCacheProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<f> appManagerProvider;

  private Provider<c_2> imageLoaderProvider;

  private Provider<MonthCardPayPresenter> monthCardPayPresenterProvider;

  private Provider<MyWalletModel> myWalletModelProvider;

  private Provider<AmountInfoModel> myWalletServiceProvider;

  private DaggerMonthCardPayComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each provider must be set before it is handed to a factory below,
   * because the factory keeps the reference it gets. A field still null at that point would fail
   * on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Reads appComponent once at construction, then calls h() again on every get() with no
    // caching. A null result throws NullPointerException with the message below.
    this.cacheProvider =
        new Provider<k>() {
          private final a_2 appComponent = builder.appComponent;

          @Override
          public k get() {
            return Preconditions.checkNotNull(
                appComponent.h(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new Provider<Gson>() {
          private final a_2 appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.b(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new Provider<Application>() {
          private final a_2 appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.a(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first instance, so every later get() on this component returns the
    // same model.
    this.monthCardPayModelProvider =
        DoubleCheck.provider(
            MonthCardPayModelFactory.create(cacheProvider, gsonProvider, applicationProvider));

    this.monthCardPayServiceProvider =
        DoubleCheck.provider(
            MonthCardPayProvider.create(builder.module, monthCardPayModelProvider));

    this.monthCardPayCacheProvider =
        DoubleCheck.provider(MonthCardPayViewFactory.create(builder.module));

    this.rxErrorHandlerProvider =
        new Provider<RxErrorHandler>() {
          private final a_2 appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.c(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Provider<f>() {
          private final a_2 appComponent = builder.appComponent;

          @Override
          public f get() {
            return Preconditions.checkNotNull(
                appComponent.f(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Provider<c_2>() {
          private final a_2 appComponent = builder.appComponent;

          @Override
          public c_2 get() {
            return Preconditions.checkNotNull(
                appComponent.d(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // A second model built from the same three inputs. It and the wallet service must exist before
    // the presenter factory below receives them.
    this.myWalletModelProvider =
        DoubleCheck.provider(
            MyWalletModelFactory.create(cacheProvider, gsonProvider, applicationProvider));

    this.myWalletServiceProvider =
        DoubleCheck.provider(
            MonthCardPayWalletFactory.create(builder.module, myWalletModelProvider));

    // Also held once, so injecting two activities through one component gives both the same
    // presenter.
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

  private MonthCardPayActivity injectMonthCardPayActivity(MonthCardPayActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, monthCardPayPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private a_2 appComponent;

    private WalletBinder module;

    private Builder() {}

    /**
     * Both inputs are required, and a missing one throws IllegalStateException here. The module is
     * checked first.
     */
    public MonthCardPayComponent build() {
      Preconditions.checkBuilderRequirement(module, WalletBinder.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new DaggerMonthCardPayComponent(this);
    }

    public Builder module(WalletBinder module) {
      // Null is rejected at set time, not deferred to build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
