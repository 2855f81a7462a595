package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns presenter fields directly, so they must stay non-private.
 */
public final class MakeAppointmentPresenterMembersInjector implements b_2<MakeAppointmentPresenter> {
  /**
   * No validation: a null argument leaves the field null.
   */
  public static void injectApplication(MakeAppointmentPresenter instance, Application application) {    instance.application = application;  }
  public static void injectImageLoader(MakeAppointmentPresenter instance, c_2 imageLoader) {    instance.imageLoader = imageLoader;  }
  public static void injectAppManager(MakeAppointmentPresenter instance, f appManager) {    instance.appManager = appManager;  }
  public static void injectErrorHandler(MakeAppointmentPresenter instance, RxErrorHandler errorHandler) {    instance.errorHandler = errorHandler;  }
}
