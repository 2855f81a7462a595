/*
 * Static setters that write dependencies straight into AppointmentSuccessPresenter fields, so
 * those fields must be visible within this package. Each call overwrites its field with the value
 * it receives, including null, without checking it.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.cysania.park.contract.AppointmentOrderDetailModel2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppointmentSuccessPresenterInjector {
  public static void injectApplication(AppointmentSuccessPresenter instance, Application object) {
    instance.application = object;
  }

  /**
   * Writes the given AppointmentOrderDetailModel2 to the presenter's model field.
   */
  public static void injectNavigator(AppointmentSuccessPresenter instance,
      AppointmentOrderDetailModel2 object) {
    instance.model = object;
  }

  public static void injectAppManager(AppointmentSuccessPresenter instance, AppManager object) {
    instance.appManager = object;
  }

  public static void injectImageLoader(AppointmentSuccessPresenter instance, ImageLoader object) {
    instance.imageLoader = object;
  }

  public static void injectErrorHandler(AppointmentSuccessPresenter instance, RxErrorHandler object) {
    instance.errorHandler = object;
  }
}
