package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write presenter fields directly. Each call overwrites the previous value,
 * and a null argument is stored as given.
 */
public final class FeedbackListPresenterMembersInjector
    implements b_2<FeedbackListPresenter> {
  public static void injectApplication(FeedbackListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      FeedbackListPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(FeedbackListPresenter instance, f appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(
      FeedbackListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
