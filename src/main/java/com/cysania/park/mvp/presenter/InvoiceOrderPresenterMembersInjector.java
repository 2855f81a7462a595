/*
 * Static helpers that each assign one framework service (application, image loader, app manager or
 * RxErrorHandler) to the matching field of an existing InvoiceOrderPresenter. They check nothing
 * and return nothing, so a null argument is stored as null.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoiceOrderPresenterMembersInjector {
  public static void injectApplication(InvoiceOrderPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(InvoiceOrderPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(InvoiceOrderPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(InvoiceOrderPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
