package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the m-prefixed fields directly. Renaming them or making them private breaks these
 * methods.
 */
public final class ChargingStationPresenterMembersInjector implements b_2<ChargingStationPresenter> {
  /**
   * Assigns as given, with no null check.
   */
  public static void injectApplication(ChargingStationPresenter instance, Application application) {    instance.mApplication = application;  }
  public static void injectImageLoader(ChargingStationPresenter instance, c_2 imageLoader) {    instance.mImageLoader = imageLoader;  }
  public static void injectAppManager(ChargingStationPresenter instance, f appManager) {    instance.mAppManager = appManager;  }
  public static void injectErrorHandler(ChargingStationPresenter instance, RxErrorHandler errorHandler) {    instance.mErrorHandler = errorHandler;  }
}
