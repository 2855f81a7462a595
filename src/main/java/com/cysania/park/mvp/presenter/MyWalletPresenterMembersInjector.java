package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters writing MyWalletPresenter fields directly. They do no null checks and need those
 * fields to stay non-private and in reach of this package.
 */
public final class MyWalletPresenterMembersInjector implements b_2<MyWalletPresenter> {
  public static void injectApplication(MyWalletPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MyWalletPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MyWalletPresenter instance, f appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(MyWalletPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
