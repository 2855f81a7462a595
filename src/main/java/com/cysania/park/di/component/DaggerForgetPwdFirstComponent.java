/*
 * Builds the ForgetPwdFirstActivity presenter from an AppComponent and a ForgetPwdFirstModule. A
 * ForgetPwdFirstModel built from the app component's repository manager, Gson and application is
 * turned into a StatusModel by ForgetPwdFirstFactory. OrderFactory supplies the ShareInfoView from
 * the module. Both go to ForgetPwdFirstPresenter_Factory with four app component services.
 * Everything is created on the first inject() and held for the component's life.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.ShareInfoView;
import com.cysania.park.contract.StatusModel;
import com.cysania.park.di.module.ForgetPwdFirstFactory;
import com.cysania.park.di.module.ForgetPwdFirstModule;
import com.cysania.park.di.module.OrderFactory;
import com.cysania.park.mvp.model.ForgetPwdFirstModel;
import com.cysania.park.mvp.presenter.ForgetPwdFirstPresenter;
import com.cysania.park.mvp.presenter.ForgetPwdFirstPresenter_Factory;
import com.cysania.park.mvp.ui.activity.ForgetPwdFirstActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the first step of login password recovery from the app component and
 * ForgetPwdFirstModule.
 */
public final class DaggerForgetPwdFirstComponent {
  private Provider<ForgetPwdFirstPresenter> forgetPwdFirstPresenterProvider;

  private DaggerForgetPwdFirstComponent(ForgetPwdFirstModule module, AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The providers are locals, so reordering them is a compile error rather than a null handed to a
   * factory.
   */
  private void initialize(final ForgetPwdFirstModule module, final AppComponent appComponent) {
    Provider<Application> applicationProvider = appComponent::application;
    // Runs once. The app component's repository manager and Gson are fetched at that first call,
    // not while initialize runs.
    Provider<ForgetPwdFirstModel> forgetPwdFirstModelProvider = DoubleCheck.provider(
        () -> new ForgetPwdFirstModel(appComponent.repositoryManager(), appComponent.gson(), applicationProvider.get()));
    // Depends on the single scoped model above, so the StatusModel wraps that same instance.
    Provider<StatusModel> statusModelProvider = DoubleCheck.provider(
        ForgetPwdFirstFactory.create(module, forgetPwdFirstModelProvider));
    Provider<ShareInfoView> shareInfoViewProvider = DoubleCheck.provider(
        OrderFactory.create(module));
    // The error handler, app manager and image loader are passed as unscoped method references, so
    // each get() reaches the app component with no null check.
    this.forgetPwdFirstPresenterProvider = DoubleCheck.provider(
        ForgetPwdFirstPresenter_Factory.create(statusModelProvider, shareInfoViewProvider,
            appComponent::rxErrorHandler, appComponent::appManager, appComponent::imageLoader,
            applicationProvider));
  }

  /**
   * The first call constructs the model, status model, view and presenter. Later calls pass the
   * same presenter.
   */
  public void inject(ForgetPwdFirstActivity activity) {
    BaseActivityMembersInjector.injectPresenter(activity, forgetPwdFirstPresenterProvider.get());
  }

  public static final class Builder {
    private ForgetPwdFirstModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type if the module or app component was not
     * supplied.
     */
    public DaggerForgetPwdFirstComponent build() {
      Preconditions.checkBuilderRequirement(module, ForgetPwdFirstModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerForgetPwdFirstComponent(module, appComponent);
    }

    /**
     * A null module throws NullPointerException here.
     */
    public Builder module(ForgetPwdFirstModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
