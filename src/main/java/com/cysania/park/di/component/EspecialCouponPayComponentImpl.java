/*
 * Wires EspecialCouponPayPresenter into EspecialCouponPayActivity. Two separate model chains are
 * built. In one, the coupon payment model is adapted by the module into PaymentOrderModel. In the
 * other, the wallet model is adapted into AmountInfoModel. The same module instance also supplies
 * the AmountView. Every provider is wrapped in DoubleCheck, and only the presenter provider is
 * kept as a field, holding the rest through its captured arguments.
 */
package com.cysania.park.di.component;

import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.contract.AmountView;
import com.cysania.park.contract.PaymentOrderModel;
import com.cysania.park.di.module.AmountViewFactory;
import com.cysania.park.di.module.CouponAndWalletBinder;
import com.cysania.park.di.module.EspecialCouponPayFactory;
import com.cysania.park.di.module.MyWalletFactory;
import com.cysania.park.mvp.model.EspecialCouponPayModel;
import com.cysania.park.mvp.model.EspecialCouponPayModelFactory;
import com.cysania.park.mvp.model.MyWalletModel;
import com.cysania.park.mvp.model.MyWalletModelFactory;
import com.cysania.park.mvp.presenter.EspecialCouponPayPresenter;
import com.cysania.park.mvp.presenter.EspecialCouponPayPresenterFactory;
import com.cysania.park.mvp.ui.activity.EspecialCouponPayActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires EspecialCouponPayActivity from the app component and CouponAndWalletBinder. It builds the
 * coupon payment model and the wallet model, each once per component, plus one presenter.
 */
public final class EspecialCouponPayComponentImpl {
  private Provider<EspecialCouponPayPresenter> presenterProvider;

  private EspecialCouponPayComponentImpl(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    Provider<EspecialCouponPayModel> couponPayModelProvider = DoubleCheck.provider(
        EspecialCouponPayModelFactory.newInstance(
            appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // Depends on couponPayModelProvider, so it must come after it.
    Provider<PaymentOrderModel> paymentOrderModelProvider = DoubleCheck.provider(
        EspecialCouponPayFactory.create(builder.module, couponPayModelProvider));
    Provider<AmountView> viewProvider = DoubleCheck.provider(AmountViewFactory.create(builder.module));
    // Draws on the same app-component services as the payment model but yields a separate model
    // object.
    Provider<MyWalletModel> myWalletModelProvider = DoubleCheck.provider(
        MyWalletModelFactory.create(
            appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The module's second adapter; it turns the wallet model into the AmountInfoModel contract.
    Provider<AmountInfoModel> amountInfoModelProvider = DoubleCheck.provider(
        MyWalletFactory.create(builder.module, myWalletModelProvider));
    // The wallet contract comes last, after the application, to match the presenter factory's
    // parameter order.
    this.presenterProvider = DoubleCheck.provider(EspecialCouponPayPresenterFactory.create(
        paymentOrderModelProvider,
        viewProvider,
        appComponent::rxErrorHandler,
        appComponent::appManager,
        appComponent::imageLoader,
        appComponent::application,
        amountInfoModelProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter is built on the first call and reused for later injections through this
   * component.
   */
  public void inject(EspecialCouponPayActivity activity) {
    BaseActivityMembersInjector.injectPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private CouponAndWalletBinder module;

    private Builder() {}

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setModule(CouponAndWalletBinder module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public EspecialCouponPayComponentImpl build() {
      // Both inputs are required; the module is checked first, so if both are absent the error
      // names CouponAndWalletBinder.
      Preconditions.checkBuilderRequirement(module, CouponAndWalletBinder.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new EspecialCouponPayComponentImpl(this);
    }
  }
}
