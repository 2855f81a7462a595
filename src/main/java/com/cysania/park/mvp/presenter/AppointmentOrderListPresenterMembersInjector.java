package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method assigns one presenter field directly, so those fields must not be made private.
 */
public final class AppointmentOrderListPresenterMembersInjector implements b_2<AppointmentOrderListPresenter> {
  /**
   * Plain assignment with no check: a null argument leaves the field null.
   */
  public static void injectApplication(AppointmentOrderListPresenter instance, Application application) {    instance.application = application;  }
  public static void injectImageLoader(AppointmentOrderListPresenter instance, c_2 imageLoader) {    instance.imageLoader = imageLoader;  }
  public static void injectAppManager(AppointmentOrderListPresenter instance, f appManager) {    instance.appManager = appManager;  }
  public static void injectErrorHandler(AppointmentOrderListPresenter instance, RxErrorHandler errorHandler) {    instance.errorHandler = errorHandler;  }
}
