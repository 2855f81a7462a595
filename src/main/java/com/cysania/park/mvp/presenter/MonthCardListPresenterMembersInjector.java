/*
 * Assigns the application, image loader, app manager and error handler to a
 * MonthCardListPresenter, each static setter writing its argument unchecked to an m-prefixed
 * field, for example injectApplication sets mApplication.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MonthCardListPresenterMembersInjector {
  public static void injectApplication(MonthCardListPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(
      MonthCardListPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(MonthCardListPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  /**
   * The handler lands in mErrorHandler; passing null leaves it null, and calling again replaces
   * the earlier value.
   */
  public static void injectErrorHandler(
      MonthCardListPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
