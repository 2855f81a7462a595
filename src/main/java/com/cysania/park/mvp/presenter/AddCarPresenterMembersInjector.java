/*
 * Static setters that write framework services into an AddCarPresenter once it has been
 * constructed, one method per field. Each one assigns its argument directly with no null check, so
 * a null argument leaves that field null.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddCarPresenterMembersInjector {
  public static void injectApplication(AddCarPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AddCarPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AddCarPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(AddCarPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
