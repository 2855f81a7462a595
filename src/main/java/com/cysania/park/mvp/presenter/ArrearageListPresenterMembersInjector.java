package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each setter assigns without a null check and overwrites any earlier value.
 * ArrearageListPresenter's fields must stay reachable from this package.
 */
public final class ArrearageListPresenterMembersInjector implements b_2<ArrearageListPresenter> {
  public static void injectApplication(ArrearageListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ArrearageListPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ArrearageListPresenter instance, f appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(ArrearageListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
