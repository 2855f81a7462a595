/*
 * Static helpers that assign dependencies directly to MyParkingLotListPresenter fields. Each
 * stores its argument as given, including null, and overwrites whatever the field held before.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.cysania.park.contract.SiteUpdateModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyParkingLotListPresenterInjector {
  public static void injectApplication(MyParkingLotListPresenter instance, Application object) {
    instance.application = object;
  }

  /**
   * Writes the SiteUpdateModel into the presenter's siteInfoService field.
   */
  public static void injectRepository(MyParkingLotListPresenter instance, SiteUpdateModel object) {
    instance.siteInfoService = object;
  }

  public static void injectAppManager(MyParkingLotListPresenter instance, AppManager object) {
    instance.appManager = object;
  }

  public static void injectImageLoader(MyParkingLotListPresenter instance, ImageLoader object) {
    instance.imageLoader = object;
  }

  public static void injectErrorHandler(MyParkingLotListPresenter instance, RxErrorHandler object) {
    instance.errorHandler = object;
  }
}
