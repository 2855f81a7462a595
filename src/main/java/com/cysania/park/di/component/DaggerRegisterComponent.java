/*
 * Builds the register screen's presenter, which depends on two separate models. A RegisterModel is
 * exposed as LoginModel3, and an AccountModel is exposed as UserDetailsModel. AccountModule3 does
 * both adaptations and also supplies the ProtocolView2 view. initialize creates the three
 * app-service providers once and shares them between both models. It then wraps every object in
 * DoubleCheck, so a component instance creates each model, the view and the presenter at most
 * once.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.LoginModel3;
import com.cysania.park.contract.ProtocolView2;
import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.di.module.AccountFactory4;
import com.cysania.park.di.module.AccountModule3;
import com.cysania.park.di.module.LoginModelFactory;
import com.cysania.park.di.module.ProtocolViewFactory;
import com.cysania.park.mvp.model.AccountModel;
import com.cysania.park.mvp.model.AccountModelFactory;
import com.cysania.park.mvp.model.RegisterModel;
import com.cysania.park.mvp.model.RegisterModelFactory;
import com.cysania.park.mvp.presenter.RegisterPresenter;
import com.cysania.park.mvp.presenter.RegisterPresenterFactory;
import com.cysania.park.mvp.ui.activity.RegisterActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the register screen from the app component and AccountModule3.
 */
public final class DaggerRegisterComponent {
  private Provider<RegisterPresenter> registerPresenterProvider;

  private DaggerRegisterComponent(AccountModule3 accountModule3, AppComponent appComponent) {
    initialize(accountModule3, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AccountModule3 accountModule3, final AppComponent appComponent) {
    // Method references to the app component, not memoized; the same three are reused for both
    // models and for the presenter's application argument.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<RegisterModel> registerModelProvider = DoubleCheck.provider(
        RegisterModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module turns the memoized RegisterModel into the LoginModel3 contract the presenter
    // expects.
    Provider<LoginModel3> loginModel3Provider = DoubleCheck.provider(
        LoginModelFactory.create(accountModule3, registerModelProvider));
    Provider<ProtocolView2> protocolView2Provider = DoubleCheck.provider(
        ProtocolViewFactory.create(accountModule3));
    // A second, independent model built over the same repository manager, Gson and application
    // providers.
    Provider<AccountModel> accountModelProvider = DoubleCheck.provider(
        AccountModelFactory.newInstance(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module adapts the AccountModel into the UserDetailsModel contract; this is the
    // presenter's last argument.
    Provider<UserDetailsModel> userDetailsModelProvider = DoubleCheck.provider(
        AccountFactory4.create(accountModule3, accountModelProvider));
    // Arguments follow the order RegisterPresenterFactory.create declares: login model, view,
    // error handler, app manager, application, then user details. No image loader is passed.
    this.registerPresenterProvider = DoubleCheck.provider(
        RegisterPresenterFactory.create(loginModel3Provider, protocolView2Provider,
            appComponent::rxErrorHandler, appComponent::appManager, applicationProvider,
            userDetailsModelProvider));
  }

  /**
   * The first call causes the presenter to be created; later calls on this component reuse the
   * same one.
   */
  public void inject(RegisterActivity activity) {
    BaseActivityMembersInjector.injectPresenter(activity, registerPresenterProvider.get());
  }

  public static final class Builder {
    private AccountModule3 accountModule3;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if accountModule3 or appComponent was never set.
     */
    public DaggerRegisterComponent build() {
      Preconditions.checkBuilderRequirement(accountModule3, AccountModule3.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRegisterComponent(accountModule3, appComponent);
    }

    /**
     * A null module fails here with NullPointerException; calling again replaces the stored
     * module.
     */
    public Builder accountModule3(AccountModule3 accountModule3) {
      this.accountModule3 = Preconditions.checkNotNull(accountModule3);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
