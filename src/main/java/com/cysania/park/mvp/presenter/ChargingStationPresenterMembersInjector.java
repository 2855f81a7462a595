/*
 * Static setters that put one collaborator each into ChargingStationPresenter's m-prefixed fields,
 * called by the factory straight after construction.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes happen without checks. A repeated call replaces the old value, and a null argument leaves
 * that field null.
 */
public final class ChargingStationPresenterMembersInjector {
  public static void injectApplication(ChargingStationPresenter instance, Application application) {    instance.mApplication = application;  }
  public static void injectImageLoader(ChargingStationPresenter instance, ImageLoader imageLoader) {    instance.mImageLoader = imageLoader;  }
  public static void injectAppManager(ChargingStationPresenter instance, AppManager appManager) {    instance.mAppManager = appManager;  }
  public static void injectErrorHandler(ChargingStationPresenter instance, RxErrorHandler errorHandler) {    instance.mErrorHandler = errorHandler;  }
}
