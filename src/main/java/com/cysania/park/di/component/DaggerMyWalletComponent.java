/*
 * Wires MyWalletPresenter from three app-wide providers, the MyWalletModel they build, and the
 * AmountInfoModel and BalanceView supplied by MyWalletDelegate. Only the presenter provider is
 * kept as a field; the intermediate providers are locals of initialize. The builder object itself
 * is handed to the constructor, which reads its two fields during initialize.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.contract.BalanceView;
import com.cysania.park.di.module.MyWalletDelegate;
import com.cysania.park.di.module.ProvideMyWalletFactory;
import com.cysania.park.di.module.ProvideMyWalletViewFactory;
import com.cysania.park.mvp.model.MyWalletModel;
import com.cysania.park.mvp.model.MyWalletModelFactory;
import com.cysania.park.mvp.presenter.MyWalletPresenter;
import com.cysania.park.mvp.presenter.MyWalletPresenterFactory;
import com.cysania.park.mvp.ui.activity.MyWalletActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires MyWalletActivity from the app component and MyWalletDelegate; one presenter per component.
 */
public final class DaggerMyWalletComponent {
  private Provider<MyWalletPresenter> myWalletPresenterProvider;

  private DaggerMyWalletComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The builder's fields are read here, during construction, so calling a setter on the builder
   * after build does not change this component.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each lambda calls the app component on every get() and throws NullPointerException with the
    // given message if it returns null.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(
        appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(
        appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    // Model, amount model, view and presenter are DoubleCheck-wrapped, so each is built once per
    // component on first demand.
    Provider<MyWalletModel> myWalletModelProvider = DoubleCheck.provider(
        MyWalletModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<AmountInfoModel> amountInfoModelProvider = DoubleCheck.provider(
        ProvideMyWalletFactory.create(builder.module, myWalletModelProvider));
    Provider<BalanceView> balanceViewProvider = DoubleCheck.provider(
        ProvideMyWalletViewFactory.create(builder.module));
    this.myWalletPresenterProvider = DoubleCheck.provider(MyWalletPresenterFactory.create(
        amountInfoModelProvider,
        balanceViewProvider,
        appComponent::rxErrorHandler,
        appComponent::appManager,
        appComponent::imageLoader,
        applicationProvider));
  }

  /**
   * Every inject on one component gives the same presenter.
   */
  public void inject(MyWalletActivity activity) {
    BaseActivityMembersInjector.injectPresenter(activity, myWalletPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private MyWalletDelegate module;

    private Builder() {}

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setModule(MyWalletDelegate module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Both module and app component must be set or build throws IllegalStateException; the setters
     * reject null with NullPointerException.
     */
    public DaggerMyWalletComponent build() {
      Preconditions.checkBuilderRequirement(module, MyWalletDelegate.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyWalletComponent(this);
    }
  }
}
