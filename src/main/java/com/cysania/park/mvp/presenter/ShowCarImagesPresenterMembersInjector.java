package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write presenter fields directly. Null is stored as is, and a repeat call
 * overwrites.
 */
public final class ShowCarImagesPresenterMembersInjector implements b_2<ShowCarImagesPresenter> {
  public static void injectApplication(ShowCarImagesPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * The c_2 argument lands in the imageLoader field.
   */
  public static void injectAppManager(ShowCarImagesPresenter instance,
      c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The f argument lands in the appManager field.
   */
  public static void injectImageLoader(ShowCarImagesPresenter instance,
      f appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(ShowCarImagesPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
