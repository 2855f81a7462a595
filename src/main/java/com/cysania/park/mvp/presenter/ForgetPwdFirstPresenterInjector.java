/*
 * Static setters that place an application, image loader, app manager and error handler into a
 * ForgetPwdFirstPresenter's fields by direct assignment. Each stores the reference it receives
 * without checks, so the caller controls order and null handling.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPwdFirstPresenterInjector {
  public static void injectApplication(ForgetPwdFirstPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ForgetPwdFirstPresenter instance, ImageLoader imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider;
  }

  public static void injectAppManager(ForgetPwdFirstPresenter instance, AppManager appManagerProvider) {
    instance.appManager = appManagerProvider;
  }

  public static void injectErrorHandler(ForgetPwdFirstPresenter instance, RxErrorHandler errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider;
  }
}
