/*
 * Assigns the application, image loader, app manager and error handler of a ShowCarImagesPresenter
 * straight to its fields, one static method per field, so they can be set after construction. The
 * methods share no state, run in any order and store whatever value they get, null included.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShowCarImagesPresenterMembersInjector {
  public static void injectApplication(ShowCarImagesPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ShowCarImagesPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ShowCarImagesPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(ShowCarImagesPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
