/*
 * Assembles LoginPresenter objects from seven stored providers: two feed the constructor and the
 * others pass through LoginPresenterInjector. There the UserDetailsModel lands in cacheRepository
 * via injectHelper, and the LoginModel3 lands in settingsRepository via injectDataStore.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.LoginModel2;
import com.cysania.park.contract.LoginModel3;
import com.cysania.park.contract.ProtocolView;
import com.cysania.park.contract.UserDetailsModel;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new LoginPresenter per get() call. This factory takes no ImageLoader provider, so the
 * presenter's fields are filled from five injected values after construction.
 */
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<LoginModel2> modelProvider;

  /**
   * Supplies the ProtocolView passed as the second constructor argument.
   */
  private final Provider<ProtocolView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Its value ends up in the presenter's cacheRepository field, set through injectHelper.
   */
  private final Provider<UserDetailsModel> cacheRepositoryProvider;

  /**
   * Its LoginModel3 value ends up in settingsRepository, set through injectDataStore.
   */
  private final Provider<LoginModel3> extraProvider;

  public LoginPresenterFactory(Provider<LoginModel2> modelProvider,
      Provider<ProtocolView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider,
      Provider<UserDetailsModel> cacheRepositoryProvider, Provider<LoginModel3> extraProvider) {

    // Stored without checks; any null provider fails only once get() calls it.
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.extraProvider = extraProvider;
  }

  @Override
  public LoginPresenter get() {

    // Arguments come from modelProvider and then repositoryProvider, read left to right before
    // construction.
    LoginPresenter loginPresenter =  new LoginPresenter(modelProvider.get(), repositoryProvider.get());
    LoginPresenterInjector.injectErrorHandler(loginPresenter, errorHandlerProvider.get());
    LoginPresenterInjector.injectAppManager(loginPresenter, appManagerProvider.get());
    // The application follows the app manager directly, because this factory has no image loader
    // step.
    LoginPresenterInjector.injectApplication(loginPresenter, applicationProvider.get());
    // These two setters run last, so cacheRepository and settingsRepository are the final fields
    // assigned before return.
    LoginPresenterInjector.injectHelper(loginPresenter, cacheRepositoryProvider.get());
    LoginPresenterInjector.injectDataStore(loginPresenter, extraProvider.get());
    return loginPresenter;
  }

  /**
   * Mirrors the constructor's parameter order exactly.
   */
  public static LoginPresenterFactory create(Provider<LoginModel2> modelProvider,
      Provider<ProtocolView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider,
      Provider<UserDetailsModel> cacheRepositoryProvider, Provider<LoginModel3> extraProvider) {
    return new LoginPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, appManagerProvider, applicationProvider, cacheRepositoryProvider, extraProvider);
  }
}
