/*
 * Writes five objects into an existing MyParkingLotOrderDetailPresenter: the application, image
 * loader, app manager and error handler, plus an AppointmentOrderDetailModel2 stored as
 * orderService. Each static method is a single direct field assignment with no checks, so null is
 * kept and repeated calls overwrite.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.cysania.park.contract.AppointmentOrderDetailModel2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyParkingLotOrderDetailPresenterMembersInjector {
  public static void injectApplication(MyParkingLotOrderDetailPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * The method name does not match the field it sets: injectService writes the orderService field.
   */
  public static void injectService(MyParkingLotOrderDetailPresenter instance,
      AppointmentOrderDetailModel2 orderService) {
    instance.orderService = orderService;
  }

  public static void injectImageLoader(MyParkingLotOrderDetailPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MyParkingLotOrderDetailPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(MyParkingLotOrderDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
