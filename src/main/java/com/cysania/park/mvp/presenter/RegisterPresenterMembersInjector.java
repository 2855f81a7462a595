/*
 * Static setters that fill RegisterPresenter's four injected fields, including the
 * UserDetailsModel stored as cacheManager, called after construction.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.cysania.park.contract.UserDetailsModel;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Plain assignments with no checks; later calls overwrite and null is kept.
 */
public final class RegisterPresenterMembersInjector {
  public static void injectApplication(RegisterPresenter instance, Application application) {    instance.application = application;  }
  /**
   * Stores the UserDetailsModel under the field name cacheManager.
   */
  public static void injectCacheManager(RegisterPresenter instance, UserDetailsModel cacheManager) {    instance.cacheManager = cacheManager;  }
  public static void injectAppManager(RegisterPresenter instance, AppManager appManager) {    instance.appManager = appManager;  }
  public static void injectErrorHandler(RegisterPresenter instance, RxErrorHandler errorHandler) {    instance.errorHandler = errorHandler;  }
}
