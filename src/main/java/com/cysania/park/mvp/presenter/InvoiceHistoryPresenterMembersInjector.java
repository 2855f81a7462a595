/*
 * Attaches the application, image loader, app manager and error handler to a constructed
 * InvoiceHistoryPresenter by writing its fields directly, one static method each. Calls are
 * independent and unchecked: null is stored as given, and repeating a call replaces the previous
 * object.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoiceHistoryPresenterMembersInjector {
  public static void injectApplication(InvoiceHistoryPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(InvoiceHistoryPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(InvoiceHistoryPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(InvoiceHistoryPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
