package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.cysania.park.contract.LoginModel3;
import com.cysania.park.contract.UserDetailsModel;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Direct field setters for LoginPresenter. This injector has no ImageLoader setter, and two of its method
 * names differ from the fields they set.
 */
public final class LoginPresenterInjector {
  public static void injectApplication(LoginPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the UserDetailsModel in cacheRepository, with no null check.
   */
  public static void injectHelper(LoginPresenter instance, UserDetailsModel cacheRepositoryProvider) {
    instance.cacheRepository = cacheRepositoryProvider;
  }

  /**
   * Stores the LoginModel3 in settingsRepository.
   */
  public static void injectDataStore(LoginPresenter instance,
      LoginModel3 settingsRepositoryProvider) {
    instance.settingsRepository = settingsRepositoryProvider;
  }

  public static void injectAppManager(LoginPresenter instance, AppManager appManagerProvider) {
    instance.appManager = appManagerProvider;
  }

  public static void injectErrorHandler(LoginPresenter instance,
      RxErrorHandler errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider;
  }
}
