/*
 * Builds the ForgetPwdSecondActivity presenter from an AppComponent and an AccountModule2, and
 * exposes it through ForgetPwdSecondComponent2. Two models are built from the same three app
 * component providers, a ForgetPwdSecondModel and an AccountModel. The module converts them into a
 * PlateBindModel and a UserDetailsModel. These two, a SettingsView from the module, three app
 * services and the application go to the presenter factory. Every DoubleCheck-wrapped object is
 * built on the first inject() and reused afterwards.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.PlateBindModel;
import com.cysania.park.contract.SettingsView;
import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.di.module.AccountFactory2;
import com.cysania.park.di.module.AccountModule2;
import com.cysania.park.di.module.ForgetPwdSecondFactory;
import com.cysania.park.di.module.SettingsViewFactory;
import com.cysania.park.mvp.model.AccountModel;
import com.cysania.park.mvp.model.AccountModelFactory;
import com.cysania.park.mvp.model.ForgetPwdSecondModel;
import com.cysania.park.mvp.presenter.ForgetPwdSecondPresenter;
import com.cysania.park.mvp.presenter.ForgetPwdSecondPresenterFactory;
import com.cysania.park.mvp.ui.activity.ForgetPwdSecondActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the second step of login password recovery from the app component and AccountModule2.
 */
public final class DaggerForgetPwdSecondComponent implements ForgetPwdSecondComponent2 {
  private Provider<ForgetPwdSecondPresenter> forgetPwdSecondPresenterProvider;

  private DaggerForgetPwdSecondComponent(AccountModule2 module, AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three unscoped providers are shared by both model builds. Each get() calls the app
   * component again, with no null check.
   */
  private void initialize(final AccountModule2 module, final AppComponent appComponent) {
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    // Runs once on first get() and reads all three services through the shared providers.
    Provider<ForgetPwdSecondModel> forgetPwdSecondModelProvider = DoubleCheck.provider(
        () -> new ForgetPwdSecondModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    Provider<PlateBindModel> plateBindModelProvider = DoubleCheck.provider(
        ForgetPwdSecondFactory.create(module, forgetPwdSecondModelProvider));
    Provider<SettingsView> settingsViewProvider = DoubleCheck.provider(
        SettingsViewFactory.create(module));
    // A second, independent scoped model. It shares inputs with the model above but not the
    // instance.
    Provider<AccountModel> accountModelProvider = DoubleCheck.provider(
        AccountModelFactory.newInstance(repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<UserDetailsModel> userDetailsModelProvider = DoubleCheck.provider(
        AccountFactory2.create(module, accountModelProvider));
    // The argument order must match ForgetPwdSecondPresenterFactory.create: PlateBindModel,
    // SettingsView, error handler, app manager, image loader, application, then UserDetailsModel.
    this.forgetPwdSecondPresenterProvider = DoubleCheck.provider(
        ForgetPwdSecondPresenterFactory.create(plateBindModelProvider, settingsViewProvider,
            appComponent::rxErrorHandler, appComponent::appManager, appComponent::imageLoader,
            applicationProvider, userDetailsModelProvider));
  }

  /**
   * The first call builds both models, their module wrappers, the view and the presenter. Repeated
   * calls reuse that presenter.
   */
  @Override
  public void inject(ForgetPwdSecondActivity activity) {
    BaseActivityMembersInjector.injectPresenter(activity, forgetPwdSecondPresenterProvider.get());
  }

  public static final class Builder {
    private AccountModule2 module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Returns the interface type, so callers see only inject(). Throws IllegalStateException
     * naming any required input that is still unset.
     */
    public ForgetPwdSecondComponent2 build() {
      Preconditions.checkBuilderRequirement(module, AccountModule2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerForgetPwdSecondComponent(module, appComponent);
    }

    /**
     * Rejects null with NullPointerException before build() runs.
     */
    public Builder module(AccountModule2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
