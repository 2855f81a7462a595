/*
 * Static setters that write an application, image loader, app manager and error handler straight
 * into an ApplyPayForOtherPresenter's fields. ApplyPayForOtherPresenterFactory calls them after
 * constructing the presenter, and each stores its argument as passed, null included.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyPayForOtherPresenterInjector {
  public static void injectApplication(ApplyPayForOtherPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ApplyPayForOtherPresenter instance,
      ImageLoader imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider;
  }

  public static void injectAppManager(ApplyPayForOtherPresenter instance, AppManager appManagerProvider) {
    instance.appManager = appManagerProvider;
  }

  public static void injectErrorHandler(ApplyPayForOtherPresenter instance,
      RxErrorHandler errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider;
  }
}
