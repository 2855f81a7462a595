package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns ToHerePresenter's fields directly, so they must stay non-private and in this package.
 * Arguments are not checked.
 */
public final class ToHerePresenterMembersInjector implements b_2<ToHerePresenter> {
  public static void injectApplication(ToHerePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ToHerePresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ToHerePresenter instance, f appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(ToHerePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
