package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Plain static field setters. They overwrite unconditionally, so the presenter fields must stay
 * non-private and non-final.
 */
public final class ParkRecordPresenterMembersInjector implements b_2<ParkRecordPresenter> {
  public static void injectApplication(ParkRecordPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectAppManager(ParkRecordPresenter instance,
      c_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(ParkRecordPresenter instance,
      f imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(ParkRecordPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
