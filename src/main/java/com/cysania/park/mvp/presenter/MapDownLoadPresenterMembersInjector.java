/*
 * Sets the application, image loader, app manager and error handler fields of a
 * MapDownLoadPresenter by direct assignment, one static method per field. The methods are
 * independent, can run in any order after construction, and store whatever they receive, null
 * included.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MapDownLoadPresenterMembersInjector {
  public static void injectApplication(MapDownLoadPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MapDownLoadPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MapDownLoadPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(MapDownLoadPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
