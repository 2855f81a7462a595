package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets only the four fields every presenter here receives. Each setter assigns without a null
 * check, so passing null clears the field and a repeated call overwrites it.
 */
public final class CreateShareParkingLotPresenterInjector implements b_2<CreateShareParkingLotPresenter> {
  public static void injectApplication(CreateShareParkingLotPresenter instance, Application object) {
    instance.application = object;
  }

  public static void injectAppManager(CreateShareParkingLotPresenter instance, c_2 object) {
    instance.appManager = object;
  }

  public static void injectImageLoader(CreateShareParkingLotPresenter instance, f object) {
    instance.imageLoader = object;
  }

  public static void injectErrorHandler(CreateShareParkingLotPresenter instance,
      RxErrorHandler object) {
    instance.errorHandler = object;
  }
}
