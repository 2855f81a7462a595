package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write AddCarPresenter fields directly. Those fields must stay reachable from
 * this package, and any value, null included, is stored unchanged.
 */
public final class AddCarPresenterMembersInjector implements b_2<AddCarPresenter> {
  public static void injectApplication(AddCarPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AddCarPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AddCarPresenter instance, f appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(AddCarPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
