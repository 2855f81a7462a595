package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write AboutPresenter's fields directly. Those fields must stay non-private
 * and the presenter must stay in this package.
 */
public final class AboutPresenterMembersInjector implements b_2<AboutPresenter> {
  public static void injectApplication(AboutPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AboutPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AboutPresenter instance, f appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(AboutPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
