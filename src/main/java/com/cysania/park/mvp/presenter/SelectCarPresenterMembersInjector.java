package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.cysania.park.contract.CarModel2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Setters used by SelectCarPresenterFactory after construction. They assign fields directly and do
 * not check for null.
 */
public final class SelectCarPresenterMembersInjector implements b_2<SelectCarPresenter> {
  public static void injectApplication(SelectCarPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SelectCarPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SelectCarPresenter instance, f appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(SelectCarPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The CarModel2 argument is stored in carService. SelectCarPresenterFactory calls this setter
   * last.
   */
  public static void injectSelectCarModel(SelectCarPresenter instance, CarModel2 selectCarModel) {
    instance.carService = selectCarModel;
  }
}
