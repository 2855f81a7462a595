package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Direct field setters for InvoiceHistoryPresenter. They require non-private fields in this
 * package and overwrite on repeated calls without checking for null.
 */
public final class InvoiceHistoryPresenterMembersInjector implements b_2<InvoiceHistoryPresenter> {
  public static void injectApplication(InvoiceHistoryPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(InvoiceHistoryPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(InvoiceHistoryPresenter instance, f appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(InvoiceHistoryPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
