/*
 * Builds ForgetPwdSecondPresenter instances. A PlateBindModel and a SettingsView go to the
 * constructor, then ForgetPwdSecondPresenterInjector receives five more values, the last of which
 * is a UserDetailsModel written into the smsModel field. The seven providers are fixed at
 * construction, and every get() call reads each of them once.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.PlateBindModel;
import com.cysania.park.contract.SettingsView;
import com.cysania.park.contract.UserDetailsModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPwdSecondPresenterFactory implements Factory<ForgetPwdSecondPresenter> {
  private final Provider<PlateBindModel> modelProvider;

  /**
   * Provides the SettingsView used as the presenter's second constructor argument.
   */
  private final Provider<SettingsView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Seventh provider; its value bypasses the constructor and is injected last through
   * injectSmsModel.
   */
  private final Provider<UserDetailsModel> extraProvider;

  public ForgetPwdSecondPresenterFactory(Provider<PlateBindModel> modelProvider,
      Provider<SettingsView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider, Provider<UserDetailsModel> extraProvider) {

    // Assignments only; a null provider is not detected until get() dereferences it.
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.extraProvider = extraProvider;
  }

  @Override
  public ForgetPwdSecondPresenter get() {

    // Each call yields a distinct presenter object, built from the model and view read left to
    // right.
    ForgetPwdSecondPresenter forgetPwdSecondPresenter =  new ForgetPwdSecondPresenter(modelProvider.get(), repositoryProvider.get());
    // The four framework setters run before smsModel is set, and none of them runs before the
    // constructor returns.
    ForgetPwdSecondPresenterInjector.injectErrorHandler(forgetPwdSecondPresenter, errorHandlerProvider.get());
    ForgetPwdSecondPresenterInjector.injectAppManager(forgetPwdSecondPresenter, appManagerProvider.get());
    ForgetPwdSecondPresenterInjector.injectImageLoader(forgetPwdSecondPresenter, imageLoaderProvider.get());
    ForgetPwdSecondPresenterInjector.injectApplication(forgetPwdSecondPresenter, applicationProvider.get());
    // Running last means smsModel is the final field assigned before the presenter is returned.
    ForgetPwdSecondPresenterInjector.injectSmsModel(forgetPwdSecondPresenter, extraProvider.get());
    return forgetPwdSecondPresenter;
  }

  /**
   * Takes the same seven providers in the same order as the constructor.
   */
  public static ForgetPwdSecondPresenterFactory create(Provider<PlateBindModel> modelProvider,
      Provider<SettingsView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider, Provider<UserDetailsModel> extraProvider) {
    return new ForgetPwdSecondPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider, extraProvider);
  }
}
