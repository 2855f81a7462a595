package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Direct field assignments on InvoiceOrderPresenter. The fields must remain visible to this
 * package, and null values pass through unchecked.
 */
public final class InvoiceOrderPresenterMembersInjector implements b_2<InvoiceOrderPresenter> {
  public static void injectApplication(InvoiceOrderPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(InvoiceOrderPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(InvoiceOrderPresenter instance, f appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(InvoiceOrderPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
