/*
 * Sets the application, image loader, app manager and error handler fields of a
 * WaitInvoicePresenter; WaitInvoicePresenterFactory.get() calls all four right after constructing
 * the presenter.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaitInvoicePresenterMembersInjector {
  public static void injectApplication(WaitInvoicePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      WaitInvoicePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WaitInvoicePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Stores the argument without a null check, so null leaves the handler null; a repeat call
   * overwrites the earlier handler.
   */
  public static void injectErrorHandler(
      WaitInvoicePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
