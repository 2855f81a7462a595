/*
 * Writes the application, image loader, app manager or error handler into an existing
 * ScanPlateNumInputPresenter, one direct field assignment per static method. The setters are
 * independent, validate nothing, store null as given and overwrite any earlier value when called
 * again.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanPlateNumInputPresenterMembersInjector {
  public static void injectApplication(ScanPlateNumInputPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ScanPlateNumInputPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ScanPlateNumInputPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(ScanPlateNumInputPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
