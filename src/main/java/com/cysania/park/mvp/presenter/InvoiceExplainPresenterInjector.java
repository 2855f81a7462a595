/*
 * Static methods that write the application, app manager, image loader and error handler into
 * InvoiceExplainPresenter fields. No value is checked, so a null argument is stored as null.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoiceExplainPresenterInjector {
  public static void injectApplication(InvoiceExplainPresenter instance, Application object) {
    instance.application = object;
  }

  public static void injectAppManager(InvoiceExplainPresenter instance, AppManager object) {
    instance.appManager = object;
  }

  public static void injectImageLoader(InvoiceExplainPresenter instance, ImageLoader object) {
    instance.imageLoader = object;
  }

  public static void injectErrorHandler(InvoiceExplainPresenter instance, RxErrorHandler object) {
    instance.errorHandler = object;
  }
}
