/*
 * Builds the change-pay-password graph from an AppComponent and a PayPwdDelegate, feeding the
 * presenter two model-backed providers. One comes from ModifyPayPwdModelFactory and one from a
 * SettingPayPwdModel, and each is passed through a module factory. Every graph node is cached by
 * DoubleCheck per component, while the AppComponent services are fetched again on each get().
 * build returns the ModifyPayPwdComponent2 type, so callers hold the component through that type.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.di.module.PayPwdDelegate;
import com.cysania.park.di.module.ProvideModifyPayPwdFactory;
import com.cysania.park.di.module.ProvideModifyPayPwdViewFactory;
import com.cysania.park.di.module.SettingPayPwdApiFactory;
import com.cysania.park.mvp.model.ModifyPayPwdModelFactory;
import com.cysania.park.mvp.model.SettingPayPwdModel;
import com.cysania.park.mvp.presenter.ModifyPayPwdPresenter;
import com.cysania.park.mvp.presenter.ModifyPayPwdPresenterFactory;
import com.cysania.park.mvp.ui.activity.ModifyPayPwdActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the change-pay-password screen from the app component and PayPwdDelegate.
 */
public final class ModifyPayPwdComponent implements ModifyPayPwdComponent2 {
  private Provider<ModifyPayPwdPresenter> modifyPayPwdPresenterProvider;

  private ModifyPayPwdComponent(PayPwdDelegate module, AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final PayPwdDelegate module, final AppComponent appComponent) {
    // One Application provider shared by both models and the presenter.
    Provider<Application> applicationProvider = appComponent::application;
    // The lambda calls the AppComponent only on the first get(); DoubleCheck then keeps that model
    // for the component's life.
    Provider<SettingPayPwdModel> settingPayPwdModelProvider = DoubleCheck.provider(
        () -> new SettingPayPwdModel(appComponent.repositoryManager(), appComponent.gson(), applicationProvider.get()));
    // The presenter takes seven positional arguments, the last being the module's provider over
    // the setting model; reordering the factory's parameters means reordering here.
    this.modifyPayPwdPresenterProvider = DoubleCheck.provider(
        ModifyPayPwdPresenterFactory.create(
            DoubleCheck.provider(ProvideModifyPayPwdFactory.create(module, DoubleCheck.provider(
                ModifyPayPwdModelFactory.newInstance(appComponent::repositoryManager, appComponent::gson, applicationProvider)))),
            DoubleCheck.provider(ProvideModifyPayPwdViewFactory.create(module)),
            appComponent::rxErrorHandler, appComponent::appManager, appComponent::imageLoader,
            applicationProvider,
            DoubleCheck.provider(SettingPayPwdApiFactory.create(module, settingPayPwdModelProvider))));
  }

  @Override
  public void inject(ModifyPayPwdActivity activity) {
    // The first call creates the presenter; later calls on the same component reuse it.
    BaseActivityMembersInjector.injectPresenter(activity, modifyPayPwdPresenterProvider.get());
  }

  public static final class Builder {
    private PayPwdDelegate module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Declared to return the interface, though it constructs this class.
     */
    public ModifyPayPwdComponent2 build() {
      Preconditions.checkBuilderRequirement(module, PayPwdDelegate.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ModifyPayPwdComponent(module, appComponent);
    }

    public Builder module(PayPwdDelegate module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
