package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * WaitInvoicePresenterFactory.get() calls these setters after construction. Each overwrites its
 * field and stores null as given.
 */
public final class WaitInvoicePresenterMembersInjector
    implements b_2<WaitInvoicePresenter> {
  public static void injectApplication(WaitInvoicePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      WaitInvoicePresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WaitInvoicePresenter instance, f appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(
      WaitInvoicePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
