/*
 * Static setters for a WithdrawRecordListPresenter that write its application, imageLoader,
 * appManager and errorHandler fields directly. No value is checked, and only the reference is
 * assigned, so a null argument leaves the field null.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawRecordListPresenterInjector {
  public static void injectApplication(WithdrawRecordListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WithdrawRecordListPresenter instance,
      ImageLoader imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider;
  }

  public static void injectAppManager(WithdrawRecordListPresenter instance,
      AppManager appManagerProvider) {
    instance.appManager = appManagerProvider;
  }

  public static void injectErrorHandler(WithdrawRecordListPresenter instance,
      RxErrorHandler errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider;
  }
}
