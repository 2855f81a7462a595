/*
 * Sets each collaborator of an AppointmentOtherOrderDetailPresenter by writing straight into its
 * fields, with one static method per field, so a caller can fill those fields after the presenter
 * has been constructed. The methods share no state and may run in any order.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.cysania.park.contract.AppointmentOrderDetailModel2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppointmentOtherOrderDetailPresenterMembersInjector {
  public static void injectApplication(AppointmentOtherOrderDetailPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * The method is named for a service but writes the model field, and it stores the value as given
   * with no null check.
   */
  public static void injectService(AppointmentOtherOrderDetailPresenter instance,
      AppointmentOrderDetailModel2 model) {
    instance.model = model;
  }

  public static void injectAppManager(AppointmentOtherOrderDetailPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(AppointmentOtherOrderDetailPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(AppointmentOtherOrderDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
