package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters assign the presenter's fields directly. A second call replaces the earlier value,
 * and null is stored as is.
 */
public final class InParkingPresenterMembersInjector implements b_2<InParkingPresenter> {
  public static void injectApplication(InParkingPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectAppManager(InParkingPresenter instance,
      c_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(InParkingPresenter instance,
      f imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(InParkingPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
