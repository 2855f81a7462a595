/*
 * Static setters that write injected values straight into a ForgetPwdSecondPresenter's fields
 * after construction. The factory calls them in the order errorHandler, appManager, imageLoader,
 * application, smsModel, and each stores its argument unchanged, null included.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.cysania.park.contract.UserDetailsModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPwdSecondPresenterInjector {
  public static void injectApplication(ForgetPwdSecondPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Puts the UserDetailsModel into the field named smsModel; the factory calls this after the
   * other four setters.
   */
  public static void injectSmsModel(ForgetPwdSecondPresenter instance,
      UserDetailsModel smsModelProvider) {
    instance.smsModel = smsModelProvider;
  }

  public static void injectImageLoader(ForgetPwdSecondPresenter instance,
      ImageLoader imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider;
  }

  public static void injectAppManager(ForgetPwdSecondPresenter instance,
      AppManager appManagerProvider) {
    instance.appManager = appManagerProvider;
  }

  public static void injectErrorHandler(ForgetPwdSecondPresenter instance,
      RxErrorHandler errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider;
  }
}
