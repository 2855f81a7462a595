/*
 * Builds the set-pay-password presenter and injects it into the activity. Only the presenter
 * provider is kept as a field. The model, the module-derived providers and the Application
 * provider exist only inside initialize, captured by the lambda and the presenter factory. The
 * model is built lazily from the repository manager, Gson and Application. SettingPayPwdFactory
 * turns it into the presenter's first dependency, and ProvisionFactory supplies the second from
 * the module alone.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.di.module.SettingPayPwdFactory;
import com.cysania.park.di.module.SettingPayPwdModule;
import com.cysania.park.di.module.ProvisionFactory;
import com.cysania.park.mvp.model.SettingPayPwdModel;
import com.cysania.park.mvp.presenter.SettingPayPwdPresenter;
import com.cysania.park.mvp.presenter.SettingPayPwdPresenterFactory;
import com.cysania.park.mvp.ui.activity.SettingPayPwdActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the set-pay-password screen from the app component and SettingPayPwdModule.
 */
public final class DaggerSettingPayPwdComponent {
  /**
   * DoubleCheck-memoized, so every inject call on one component receives the same presenter.
   */
  private Provider<SettingPayPwdPresenter> settingPayPwdPresenterProvider;

  private DaggerSettingPayPwdComponent(SettingPayPwdModule module, AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SettingPayPwdModule module, final AppComponent appComponent) {
    // One Application provider is shared by the model lambda and the presenter factory. Each get
    // calls the AppComponent again.
    Provider<Application> applicationProvider = appComponent::application;
    Provider<SettingPayPwdModel> settingPayPwdModelProvider = DoubleCheck.provider(
        () -> new SettingPayPwdModel(appComponent.repositoryManager(), appComponent.gson(), applicationProvider.get()));
    this.settingPayPwdPresenterProvider = DoubleCheck.provider(
        SettingPayPwdPresenterFactory.create(
            DoubleCheck.provider(SettingPayPwdFactory.create(module, settingPayPwdModelProvider)),
            DoubleCheck.provider(ProvisionFactory.create(module)),
            appComponent::rxErrorHandler, appComponent::appManager, appComponent::imageLoader,
            applicationProvider));
  }

  /**
   * The first call triggers construction of the model and both module-derived providers behind the
   * presenter.
   */
  public void inject(SettingPayPwdActivity activity) {
    BaseActivityMembersInjector.injectPresenter(activity, settingPayPwdPresenterProvider.get());
  }

  public static final class Builder {
    private SettingPayPwdModule settingPayPwdModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type if either setter was never called. Null
     * setter arguments are rejected earlier, in checkNotNull.
     */
    public DaggerSettingPayPwdComponent build() {
      Preconditions.checkBuilderRequirement(settingPayPwdModule, SettingPayPwdModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingPayPwdComponent(settingPayPwdModule, appComponent);
    }

    public Builder settingPayPwdModule(SettingPayPwdModule settingPayPwdModule) {
      this.settingPayPwdModule = Preconditions.checkNotNull(settingPayPwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
