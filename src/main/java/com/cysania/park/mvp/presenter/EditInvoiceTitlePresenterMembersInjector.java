package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes straight into EditInvoiceTitlePresenter's fields, so they must not become private. A null
 * argument is stored as is.
 */
public final class EditInvoiceTitlePresenterMembersInjector implements b_2<EditInvoiceTitlePresenter> {
  public static void injectApplication(EditInvoiceTitlePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(EditInvoiceTitlePresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(EditInvoiceTitlePresenter instance, f appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(EditInvoiceTitlePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
