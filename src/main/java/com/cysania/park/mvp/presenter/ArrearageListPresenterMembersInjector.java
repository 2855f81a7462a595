/*
 * Fills the application, image loader, app manager and error handler fields of an already built
 * ArrearageListPresenter through separate static setters. They are independent of one another and
 * validate nothing, so null is stored and a repeat call overwrites.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArrearageListPresenterMembersInjector {
  public static void injectApplication(ArrearageListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ArrearageListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ArrearageListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(ArrearageListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
