/*
 * Static setters for a MonthCardRenewPresenter whose targets are m-prefixed fields. Each writes
 * its argument directly and without checks, so callers decide order and null handling.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.cysania.park.contract.MonthCardModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MonthCardRenewPresenterInjector {
  public static void injectApplication(MonthCardRenewPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * The MonthCardModel argument is stored in mModel, overwriting any value the field already held.
   */
  public static void injectService(MonthCardRenewPresenter instance, MonthCardModel serviceProvider) {
    instance.mModel = serviceProvider;
  }

  public static void injectImageLoader(MonthCardRenewPresenter instance, ImageLoader imageLoaderProvider) {
    instance.mImageLoader = imageLoaderProvider;
  }

  public static void injectAppManager(MonthCardRenewPresenter instance, AppManager appManagerProvider) {
    instance.mAppManager = appManagerProvider;
  }

  public static void injectErrorHandler(MonthCardRenewPresenter instance, RxErrorHandler errorHandlerProvider) {
    instance.mErrorHandler = errorHandlerProvider;
  }
}
