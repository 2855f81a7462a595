package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Direct field setters for the presenter. Nothing is validated, so a null argument leaves the
 * field null, and calling twice keeps the second value.
 */
public final class SelectParkingLotPresenterInjector implements MembersInjector<SelectParkingLotPresenter> {
  public static void injectApplication(SelectParkingLotPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SelectParkingLotPresenter instance,
      c_2 imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider;
  }

  public static void injectAppManager(SelectParkingLotPresenter instance,
      f appManagerProvider) {
    instance.appManager = appManagerProvider;
  }

  public static void injectErrorHandler(SelectParkingLotPresenter instance,
      RxErrorHandler errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider;
  }
}
