/*
 * Assigns the application, image loader, app manager and error handler to an already built
 * ToHerePresenter, each static method writing one field directly. There are no checks, so null is
 * kept and calling a setter again replaces its value.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ToHerePresenterMembersInjector {
  public static void injectApplication(ToHerePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ToHerePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ToHerePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(ToHerePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
