/*
 * Static setters that assign MyMarkListPresenter's m-prefixed collaborator fields, used by the
 * factory right after the presenter is built.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each setter is a plain assignment. Repeated calls keep the last value, and null passes through
 * unchanged.
 */
public final class MyMarkListPresenterMembersInjector {
  public static void injectApplication(MyMarkListPresenter instance, Application application) {    instance.mApplication = application;  }
  public static void injectImageLoader(MyMarkListPresenter instance, ImageLoader imageLoader) {    instance.mImageLoader = imageLoader;  }
  public static void injectAppManager(MyMarkListPresenter instance, AppManager appManager) {    instance.mAppManager = appManager;  }
  public static void injectErrorHandler(MyMarkListPresenter instance, RxErrorHandler errorHandler) {    instance.mErrorHandler = errorHandler;  }
}
