/*
 * Sets the application, image loader, app manager and error handler on a NearPresenter by direct
 * field assignment, one static method each.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NearPresenterMembersInjector {
  public static void injectApplication(NearPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(NearPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(NearPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Here the handler is stored in the field rxErrorHandler rather than a field named errorHandler;
   * null is accepted as is, and a repeat call overwrites it.
   */
  public static void injectErrorHandler(NearPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }
}
