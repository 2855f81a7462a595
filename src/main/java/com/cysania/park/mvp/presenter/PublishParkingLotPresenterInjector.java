package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each setter assigns its argument directly, so the target fields must not be private, and null
 * passes through unchecked.
 */
public final class PublishParkingLotPresenterInjector {
  public static void injectApplication(PublishParkingLotPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Here the ImageLoader is stored in pageHelper and the AppManager in publishHelper, so these setters follow a different
   * field layout from the sibling injectors.
   */
  public static void injectPageHelper(PublishParkingLotPresenter instance,
      ImageLoader pageHelperProvider) {
    instance.pageHelper = pageHelperProvider;
  }

  public static void injectPublishHelper(PublishParkingLotPresenter instance,
      AppManager publishHelperProvider) {
    instance.publishHelper = publishHelperProvider;
  }

  public static void injectErrorHandler(PublishParkingLotPresenter instance,
      RxErrorHandler errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider;
  }
}
