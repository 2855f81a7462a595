/*
 * Assigns the application, image loader, app manager and error handler to a SelectCityPresenter,
 * one static method per field, each storing its argument without a check.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectCityPresenterMembersInjector {
  public static void injectApplication(SelectCityPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      SelectCityPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SelectCityPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The target field must be reachable from this class in the same package; null is stored
   * unchanged, and a second call replaces the first value.
   */
  public static void injectErrorHandler(
      SelectCityPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
