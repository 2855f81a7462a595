package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes presenter fields directly, so they must not become private.
 */
public final class ShowAuthDataPresenterMembersInjector implements b_2<ShowAuthDataPresenter> {
  /**
   * Bare assignment: a null argument leaves the field null.
   */
  public static void injectApplication(ShowAuthDataPresenter instance, Application application) {    instance.application = application;  }
  public static void injectImageLoader(ShowAuthDataPresenter instance, c_2 imageLoader) {    instance.imageLoader = imageLoader;  }
  public static void injectAppManager(ShowAuthDataPresenter instance, f appManager) {    instance.appManager = appManager;  }
  public static void injectErrorHandler(ShowAuthDataPresenter instance, RxErrorHandler errorHandler) {    instance.errorHandler = errorHandler;  }
}
