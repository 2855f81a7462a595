package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes ParkingLotRentGuidePresenter's four shared fields directly. Renaming or privatising any
 * of them breaks these assignments, and a null argument is simply stored.
 */
public final class ParkingLotRentGuidePresenterMembersInjector implements b_2<ParkingLotRentGuidePresenter> {
  public static void injectApplication(ParkingLotRentGuidePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ParkingLotRentGuidePresenter instance,
      c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ParkingLotRentGuidePresenter instance,
      f appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(ParkingLotRentGuidePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
