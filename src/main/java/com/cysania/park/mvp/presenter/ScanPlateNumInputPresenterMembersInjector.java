package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for ScanPlateNumInputPresenter's fields. No null check is made, and a second call
 * replaces the earlier value.
 */
public final class ScanPlateNumInputPresenterMembersInjector implements b_2<ScanPlateNumInputPresenter> {
  public static void injectApplication(ScanPlateNumInputPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ScanPlateNumInputPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ScanPlateNumInputPresenter instance, f appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(ScanPlateNumInputPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
