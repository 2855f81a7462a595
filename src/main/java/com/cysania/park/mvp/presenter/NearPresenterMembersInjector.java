package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that overwrite one presenter field each and store null as given.
 */
public final class NearPresenterMembersInjector implements b_2<NearPresenter> {
  public static void injectApplication(NearPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(NearPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(NearPresenter instance, f appManager) {
    instance.appManager = appManager;
  }

  /**
   * The handler is stored in rxErrorHandler.
   */
  public static void injectErrorHandler(NearPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }
}
