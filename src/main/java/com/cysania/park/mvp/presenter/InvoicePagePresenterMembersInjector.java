/*
 * Sets the application, image loader, app manager and error handler on an InvoicePagePresenter,
 * each static method assigning its argument straight to the matching field.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoicePagePresenterMembersInjector {
  public static void injectApplication(InvoicePagePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      InvoicePagePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(InvoicePagePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * No null check is made, so passing null leaves the handler null; a later call overwrites
   * whatever an earlier one stored.
   */
  public static void injectErrorHandler(
      InvoicePagePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
