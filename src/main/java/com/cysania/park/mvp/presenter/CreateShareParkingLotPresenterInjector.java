/*
 * Static helpers that assign the application, app manager, image loader and error handler directly
 * to CreateShareParkingLotPresenter fields. Each helper stores exactly the object it is passed,
 * null included, and replaces any earlier value.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateShareParkingLotPresenterInjector {
  public static void injectApplication(CreateShareParkingLotPresenter instance, Application object) {
    instance.application = object;
  }

  public static void injectAppManager(CreateShareParkingLotPresenter instance, AppManager object) {
    instance.appManager = object;
  }

  public static void injectImageLoader(CreateShareParkingLotPresenter instance, ImageLoader object) {
    instance.imageLoader = object;
  }

  public static void injectErrorHandler(CreateShareParkingLotPresenter instance,
      RxErrorHandler object) {
    instance.errorHandler = object;
  }
}
