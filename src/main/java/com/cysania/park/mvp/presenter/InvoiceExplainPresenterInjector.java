package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets just the shared application, appManager, imageLoader and errorHandler fields. Assignments
 * are unchecked; null is stored as given and later calls overwrite.
 */
public final class InvoiceExplainPresenterInjector implements b_2<InvoiceExplainPresenter> {
  public static void injectApplication(InvoiceExplainPresenter instance, Application object) {
    instance.application = object;
  }

  public static void injectAppManager(InvoiceExplainPresenter instance, c_2 object) {
    instance.appManager = object;
  }

  public static void injectImageLoader(InvoiceExplainPresenter instance, f object) {
    instance.imageLoader = object;
  }

  public static void injectErrorHandler(InvoiceExplainPresenter instance, RxErrorHandler object) {
    instance.errorHandler = object;
  }
}
