/*
 * Writes an application, image loader, app manager and error handler directly into an
 * InvoiceTitleListPresenter's fields. These setters do no validation and keep each reference
 * exactly as passed, so a null argument leaves that field null.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoiceTitleListPresenterInjector {
  public static void injectApplication(InvoiceTitleListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(InvoiceTitleListPresenter instance, ImageLoader imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider;
  }

  public static void injectAppManager(InvoiceTitleListPresenter instance, AppManager appManagerProvider) {
    instance.appManager = appManagerProvider;
  }

  public static void injectErrorHandler(InvoiceTitleListPresenter instance,
      RxErrorHandler errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider;
  }
}
