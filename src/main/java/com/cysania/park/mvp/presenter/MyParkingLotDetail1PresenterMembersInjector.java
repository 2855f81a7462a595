/*
 * Writes the mApplication, mImageLoader, mAppManager and mErrorHandler fields of a
 * MyParkingLotDetail1Presenter by direct assignment, one static method each, so they can be filled
 * after the presenter is constructed. The methods share no state, may run in any order and store
 * nulls as given.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyParkingLotDetail1PresenterMembersInjector {
  public static void injectMApplication(MyParkingLotDetail1Presenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MyParkingLotDetail1Presenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MyParkingLotDetail1Presenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMErrorHandler(MyParkingLotDetail1Presenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
