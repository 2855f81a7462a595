package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write presenter fields directly; each call overwrites the target and keeps
 * null as given.
 */
public final class MonthCardListPresenterMembersInjector
    implements b_2<MonthCardListPresenter> {
  /**
   * This presenter's fields carry an m prefix: mApplication, mImageLoader, mAppManager and
   * mErrorHandler.
   */
  public static void injectApplication(MonthCardListPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(
      MonthCardListPresenter instance, c_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(MonthCardListPresenter instance, f appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectErrorHandler(
      MonthCardListPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
