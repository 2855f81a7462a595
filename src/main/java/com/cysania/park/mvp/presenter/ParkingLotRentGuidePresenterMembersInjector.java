/*
 * Sets the application, image loader, app manager and error handler on an existing
 * ParkingLotRentGuidePresenter, one static method per field, each a direct assignment from within
 * the package. None of them checks its argument: null is stored, and a repeated call replaces the
 * earlier value.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ParkingLotRentGuidePresenterMembersInjector {
  public static void injectApplication(ParkingLotRentGuidePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ParkingLotRentGuidePresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ParkingLotRentGuidePresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(ParkingLotRentGuidePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
