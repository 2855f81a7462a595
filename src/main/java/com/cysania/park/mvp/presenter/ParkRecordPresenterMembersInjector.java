/*
 * Gives a ParkRecordPresenter its application, app manager, image loader and error handler by
 * assigning each directly to the matching field, one static method per field. The methods are
 * independent, usable in any order after construction, and keep null values as passed.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ParkRecordPresenterMembersInjector {
  public static void injectApplication(ParkRecordPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectAppManager(ParkRecordPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(ParkRecordPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(ParkRecordPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
