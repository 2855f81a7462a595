/*
 * Assembles LoginActivity's presenter from a LoginModule and the app-wide AppComponent. Builder
 * setters reject null, build checks that both inputs are present, and the constructor wires every
 * provider once in initialize. Three models (LoginModel, AccountModel, RegisterModel) are each
 * built once. The module adapts them into LoginModel2, UserDetailsModel and LoginModel3, which
 * join ProtocolView and four AppComponent services in the presenter. inject only hands the
 * memoized presenter to the activity.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.LoginModel2;
import com.cysania.park.contract.LoginModel3;
import com.cysania.park.contract.ProtocolView;
import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.di.module.LoginFactory;
import com.cysania.park.di.module.LoginModule;
import com.cysania.park.di.module.LoginProvidesFactory;
import com.cysania.park.di.module.ProvideRegisterFactory;
import com.cysania.park.di.module.UserDetailsModelFactory;
import com.cysania.park.mvp.model.AccountModel;
import com.cysania.park.mvp.model.AccountModelFactory;
import com.cysania.park.mvp.model.LoginModel;
import com.cysania.park.mvp.model.LoginModel_Factory;
import com.cysania.park.mvp.model.RegisterModel;
import com.cysania.park.mvp.model.RegisterModelFactory;
import com.cysania.park.mvp.presenter.LoginPresenter;
import com.cysania.park.mvp.presenter.LoginPresenterFactory;
import com.cysania.park.mvp.ui.activity.LoginActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<LoginModel> loginModelProvider;

  private Provider<LoginModel2> loginModel2Provider;

  private Provider<ProtocolView> protocolViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<AccountModel> accountModelProvider;

  private Provider<UserDetailsModel> userDetailsModelProvider;

  private Provider<RegisterModel> registerModelProvider;

  private Provider<LoginModel3> loginModel3Provider;

  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Reached only from Builder.build, after both requirement checks.
   */
  private DaggerLoginComponent(LoginModule loginModule, AppComponent appComponent) {
    initialize(loginModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LoginModule loginModule, final AppComponent appComponent) {

    // This one repository manager adapter is shared by all three model factories below, so it must
    // exist first: each factory captures the provider values it is given at creation time.
    this.repositoryManagerProvider =
        new Factory_RepositoryManagerProvider(appComponent);

    // LoginModel needs only the repository manager, while AccountModel and RegisterModel also take
    // Gson and Application.
    this.loginModelProvider =
        DoubleCheck.provider(
            LoginModel_Factory.create(repositoryManagerProvider));

    // The DoubleCheck wrapper over the module factory yields one LoginModel2 per component, built
    // from the single memoized LoginModel.
    this.loginModel2Provider =
        DoubleCheck.provider(
            LoginFactory.create(
                loginModule, loginModelProvider));

    this.protocolViewProvider =
        DoubleCheck.provider(LoginProvidesFactory.create(loginModule));

    // These AppComponent adapters are not memoized; each get calls AppComponent again and throws
    // NullPointerException if the call returns null.
    this.rxErrorHandlerProvider =
        new Factory_RxErrorHandlerProvider(appComponent);

    this.appManagerProvider = new Factory_AppManagerProvider(appComponent);

    this.applicationProvider = new Factory_ApplicationProvider(appComponent);

    // Must be assigned before accountModelProvider below, which takes it as an argument; moving it
    // later would pass a null field into the factory.
    this.gsonProvider = new Factory_GsonProvider(appComponent);

    // Reached through newInstance with the same three providers RegisterModel gets, and memoized
    // like the others.
    this.accountModelProvider =
        DoubleCheck.provider(
            AccountModelFactory.newInstance(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // UserDetailsModel is built from the memoized AccountModel, so both objects live as long as
    // this component.
    this.userDetailsModelProvider =
        DoubleCheck.provider(
            UserDetailsModelFactory.create(loginModule, accountModelProvider));

    this.registerModelProvider =
        DoubleCheck.provider(
            RegisterModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // LoginModel3 is the module's adaptation of the single RegisterModel.
    this.loginModel3Provider =
        DoubleCheck.provider(
            ProvideRegisterFactory.create(loginModule, registerModelProvider));

    // Seven providers in the factory's parameter order; every model-derived input is memoized, so
    // the presenter and its models form one graph per component.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenterFactory.create(
                loginModel2Provider,
                protocolViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider,
                userDetailsModelProvider,
                loginModel3Provider));
  }

  private LoginActivity injectLoginActivity(LoginActivity activity) {
    // The first get builds the presenter, and with it any models not yet created; later injects
    // through this component reuse it.
    BaseActivityMembersInjector.injectPresenter(activity, loginPresenterProvider.get());
    return activity;
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each call makes an independent component with its own memoized objects; the setters may be
     * called in either order.
     */
    public LoginComponent build() {
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(loginModule, appComponent);
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The five adapters below differ only in which AppComponent method they call and the type they
   * return.
   */
  private static class Factory_RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    Factory_RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The value is kept in a local, checked, then returned, so a null from AppComponent becomes
      // a NullPointerException carrying the message below.
      IRepositoryManager repositoryManager = appComponent.repositoryManager();
      Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  private static class Factory_RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    Factory_RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
      Preconditions.checkNotNull(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
      return rxErrorHandler;
    }
  }

  private static class Factory_AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    Factory_AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager appManager = appComponent.appManager();
      Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  private static class Factory_ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    Factory_ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  private static class Factory_GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    Factory_GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }
}
