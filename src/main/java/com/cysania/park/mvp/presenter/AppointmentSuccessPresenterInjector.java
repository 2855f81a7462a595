package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.cysania.park.contract.AppointmentOrderDetailModel2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters writing directly into AppointmentSuccessPresenter fields, which therefore must
 * stay reachable from this package. There are no null checks, and each call replaces any earlier
 * value.
 */
public final class AppointmentSuccessPresenterInjector implements b_2<AppointmentSuccessPresenter> {
  public static void injectApplication(AppointmentSuccessPresenter instance, Application object) {
    instance.application = object;
  }

  /**
   * The AppointmentOrderDetailModel2 lands in the field named model.
   */
  public static void injectNavigator(AppointmentSuccessPresenter instance,
      AppointmentOrderDetailModel2 object) {
    instance.model = object;
  }

  public static void injectAppManager(AppointmentSuccessPresenter instance, c_2 object) {
    instance.appManager = object;
  }

  public static void injectImageLoader(AppointmentSuccessPresenter instance, f object) {
    instance.imageLoader = object;
  }

  public static void injectErrorHandler(AppointmentSuccessPresenter instance, RxErrorHandler object) {
    instance.errorHandler = object;
  }
}
