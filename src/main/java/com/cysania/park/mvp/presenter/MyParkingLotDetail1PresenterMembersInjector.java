package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The setters assign fields directly with no checks. A later call wins, and null is stored
 * unchanged.
 */
public final class MyParkingLotDetail1PresenterMembersInjector implements b_2<MyParkingLotDetail1Presenter> {
  public static void injectMApplication(MyParkingLotDetail1Presenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * The c_2 argument is stored in mImageLoader.
   */
  public static void injectMAppManager(MyParkingLotDetail1Presenter instance,
      c_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * The f argument is stored in mAppManager.
   */
  public static void injectMImageLoader(MyParkingLotDetail1Presenter instance,
      f mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMErrorHandler(MyParkingLotDetail1Presenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
