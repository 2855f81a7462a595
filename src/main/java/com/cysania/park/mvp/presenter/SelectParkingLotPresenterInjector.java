/*
 * Static setters that assign an application, image loader, app manager and error handler directly
 * into a SelectParkingLotPresenter's fields. Each stores its argument unchanged, so any ordering
 * or null handling rests with the caller.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectParkingLotPresenterInjector {
  public static void injectApplication(SelectParkingLotPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SelectParkingLotPresenter instance,
      ImageLoader imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider;
  }

  public static void injectAppManager(SelectParkingLotPresenter instance,
      AppManager appManagerProvider) {
    instance.appManager = appManagerProvider;
  }

  public static void injectErrorHandler(SelectParkingLotPresenter instance,
      RxErrorHandler errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider;
  }
}
