package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.cysania.park.contract.AppointmentOrderDetailModel2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * These static setters write straight into the presenter's fields. Those fields must stay
 * non-private for this class to reach them.
 */
public final class AppointmentOtherOrderDetailPresenterMembersInjector implements b_2<AppointmentOtherOrderDetailPresenter> {
  public static void injectApplication(AppointmentOtherOrderDetailPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * Stores the AppointmentOrderDetailModel2 in the presenter's model field.
   */
  public static void injectService(AppointmentOtherOrderDetailPresenter instance,
      AppointmentOrderDetailModel2 model) {
    instance.model = model;
  }

  public static void injectAppManager(AppointmentOtherOrderDetailPresenter instance,
      c_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(AppointmentOtherOrderDetailPresenter instance,
      f imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(AppointmentOtherOrderDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
