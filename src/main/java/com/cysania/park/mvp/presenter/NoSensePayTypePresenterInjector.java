/*
 * Writes injected objects straight into a NoSensePayTypePresenter's application, dataCache,
 * appManager and errorHandler fields, so those fields must be reachable from this package.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoSensePayTypePresenterInjector {
  public static void injectApplication(NoSensePayTypePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Unlike most injectors in this package, the ImageLoader value is stored in a field named dataCache.
   */
  public static void injectDataCache(NoSensePayTypePresenter instance,
      ImageLoader dataCacheProvider) {
    instance.dataCache = dataCacheProvider;
  }

  /**
   * Stores the AppManager as given; no null check is made, the same as the other setters here.
   */
  public static void injectAppManager(NoSensePayTypePresenter instance,
      AppManager appManagerProvider) {
    instance.appManager = appManagerProvider;
  }

  public static void injectErrorHandler(NoSensePayTypePresenter instance,
      RxErrorHandler errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider;
  }
}
