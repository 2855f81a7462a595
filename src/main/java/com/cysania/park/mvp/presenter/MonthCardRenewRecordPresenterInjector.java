/*
 * Static setters that assign a MonthCardRenewRecordPresenter's mApplication, mImageLoader,
 * mAppManager and mErrorHandler fields directly. The factory invokes them after construction, and
 * each keeps its argument as passed, including null.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MonthCardRenewRecordPresenterInjector {
  public static void injectApplication(MonthCardRenewRecordPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(MonthCardRenewRecordPresenter instance,
      ImageLoader imageLoaderProvider) {
    instance.mImageLoader = imageLoaderProvider;
  }

  public static void injectAppManager(MonthCardRenewRecordPresenter instance,
      AppManager appManagerProvider) {
    instance.mAppManager = appManagerProvider;
  }

  public static void injectErrorHandler(MonthCardRenewRecordPresenter instance,
      RxErrorHandler errorHandlerProvider) {
    instance.mErrorHandler = errorHandlerProvider;
  }
}
