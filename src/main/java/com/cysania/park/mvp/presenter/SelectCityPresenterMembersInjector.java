package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectCityPresenterMembersInjector
    implements b_2<SelectCityPresenter> {
  public static void injectApplication(SelectCityPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      SelectCityPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SelectCityPresenter instance, f appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(
      SelectCityPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
