/*
 * Builds the dependencies for the withdraw-account binding screen from the app component and a
 * BindWithdrawAccountModule. The builder collects both inputs and build checks them. The
 * constructor then wires cached providers: the raw model, the module's ParkingSpotModel adaptation
 * of it, the module's BaseDialogView and finally the presenter that consumes them. No object is
 * created until inject first asks for the presenter, so build must run before inject.
 */
package com.cysania.park.di.component;

import com.cysania.park.contract.BaseDialogView;
import com.cysania.park.contract.ParkingSpotModel;
import com.cysania.park.di.module.BindWithdrawAccountFactory;
import com.cysania.park.di.module.BindWithdrawAccountModule;
import com.cysania.park.di.module.BindWithdrawAccountProvidesFactory;
import com.cysania.park.mvp.model.BindWithdrawAccountModel;
import com.cysania.park.mvp.presenter.BindWithdrawAccountPresenter;
import com.cysania.park.mvp.presenter.BindWithdrawAccountPresenterFactory;
import com.cysania.park.mvp.ui.activity.BindWithdrawAccountActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires BindWithdrawAccountActivity from the app component and BindWithdrawAccountModule; one
 * presenter per component.
 */
public final class BindWithdrawAccountComponent {
  private Provider<BindWithdrawAccountPresenter> presenterProvider;

  private BindWithdrawAccountComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The lambda runs only on the first get() of this cached provider, so the repository manager,
    // Gson and Application are fetched from the app component once, at the first inject, not at
    // build time.
    Provider<BindWithdrawAccountModel> modelProvider = DoubleCheck.provider(() -> new BindWithdrawAccountModel(
        appComponent.repositoryManager(), appComponent.gson(), appComponent.application()));
    Provider<ParkingSpotModel> parkingSpotModelProvider = DoubleCheck.provider(
        BindWithdrawAccountFactory.create(builder.module, modelProvider));
    Provider<BaseDialogView> viewProvider = DoubleCheck.provider(
        BindWithdrawAccountProvidesFactory.create(builder.module));
    // The app component accessors are passed as method references, so the factory reads them only
    // when the presenter is first built. The receiver appComponent is evaluated here, and build
    // has already guaranteed it is non-null, so these references cannot fail at creation.
    this.presenterProvider = DoubleCheck.provider(BindWithdrawAccountPresenterFactory.create(
        parkingSpotModelProvider,
        viewProvider,
        appComponent::rxErrorHandler,
        appComponent::appManager,
        appComponent::imageLoader,
        appComponent::application));
  }

  public void inject(BindWithdrawAccountActivity activity) {
    BaseActivityMembersInjector.injectPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private BindWithdrawAccountModule module;

    private Builder() {}

    public Builder setAppComponent(AppComponent appComponent) {
      // Both setters throw NullPointerException on null right away, so a value that is still
      // missing at build time means its setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setModule(BindWithdrawAccountModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public BindWithdrawAccountComponent build() {
      // The module is checked first, so when neither value was set the IllegalStateException names
      // BindWithdrawAccountModule.
      Preconditions.checkBuilderRequirement(module, BindWithdrawAccountModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BindWithdrawAccountComponent(this);
    }
  }
}
