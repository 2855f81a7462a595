/*
 * Static setters that fill the fields of an already constructed SelectCarPresenter: the four
 * framework services and a CarModel2. SelectCarPresenterFactory.get() calls all five right after
 * construction, and each is one unchecked assignment, so null is stored as given.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.cysania.park.contract.CarModel2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectCarPresenterMembersInjector {
  public static void injectApplication(SelectCarPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SelectCarPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SelectCarPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(SelectCarPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Stores the CarModel2 in the presenter's carService field.
   */
  public static void injectSelectCarModel(SelectCarPresenter instance, CarModel2 selectCarModel) {
    instance.carService = selectCarModel;
  }
}
