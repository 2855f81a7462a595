/*
 * Sets the application, image loader, app manager and error handler on an already constructed
 * EditInvoiceTitlePresenter, each by plain assignment to a field this package can reach. No
 * argument is checked, so null is accepted and calling a setter again replaces the stored object.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditInvoiceTitlePresenterMembersInjector {
  public static void injectApplication(EditInvoiceTitlePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(EditInvoiceTitlePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(EditInvoiceTitlePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(EditInvoiceTitlePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
