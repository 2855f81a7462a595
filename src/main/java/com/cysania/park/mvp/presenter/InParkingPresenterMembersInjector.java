/*
 * Assigns the application, app manager, image loader and error handler of an InParkingPresenter
 * directly to its fields, one static method each, so they can be set after construction in any
 * order. Values are stored without checks, nulls included.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InParkingPresenterMembersInjector {
  public static void injectApplication(InParkingPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectAppManager(InParkingPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(InParkingPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(InParkingPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
