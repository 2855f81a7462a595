/*
 * Assigns injected objects directly to a CapitalDetailPresenter's application, imageLoader,
 * appManager and errorHandler fields, which must be reachable from this package.
 * CapitalDetailPresenterFactory calls these setters after construction, and none of them checks
 * its argument.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CapitalDetailPresenterInjector {
  public static void injectApplication(CapitalDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CapitalDetailPresenter instance,
      ImageLoader imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider;
  }

  public static void injectAppManager(CapitalDetailPresenter instance, AppManager appManagerProvider) {
    instance.appManager = appManagerProvider;
  }

  public static void injectErrorHandler(CapitalDetailPresenter instance,
      RxErrorHandler errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider;
  }
}
