/*
 * Static setters that fill the four framework-service fields of a BindWithdrawAccountPresenter
 * once it exists. Each method writes one field by direct assignment, with no null check and no
 * return value, so the caller decides the order and a repeated call overwrites the earlier value.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindWithdrawAccountPresenterMembersInjector {
  public static void injectApplication(BindWithdrawAccountPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BindWithdrawAccountPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BindWithdrawAccountPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(BindWithdrawAccountPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
