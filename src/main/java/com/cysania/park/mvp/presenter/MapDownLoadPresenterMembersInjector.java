package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each setter overwrites its field unconditionally, so the presenter fields it writes cannot be
 * private or final.
 */
public final class MapDownLoadPresenterMembersInjector implements b_2<MapDownLoadPresenter> {
  public static void injectApplication(MapDownLoadPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectAppManager(MapDownLoadPresenter instance,
      c_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(MapDownLoadPresenter instance,
      f imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(MapDownLoadPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
