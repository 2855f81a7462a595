package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method assigns one argument to the matching presenter field with no check; null is kept as
 * given, and a later call overwrites the earlier value.
 */
public final class InvoiceTitleListPresenterInjector implements MembersInjector<InvoiceTitleListPresenter> {
  public static void injectApplication(InvoiceTitleListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(InvoiceTitleListPresenter instance, c_2 imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider;
  }

  public static void injectAppManager(InvoiceTitleListPresenter instance, f appManagerProvider) {
    instance.appManager = appManagerProvider;
  }

  public static void injectErrorHandler(InvoiceTitleListPresenter instance,
      RxErrorHandler errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider;
  }
}
