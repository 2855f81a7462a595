/*
 * Static setters used by ParkingLotDetailPresenterFactory to assign dependencies directly to
 * ParkingLotDetailPresenter fields. Each one overwrites its field with the given argument, null
 * included, without any check.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.cysania.park.contract.CollectionModel;
import com.cysania.park.contract.PromotionModel;
import com.cysania.park.contract.RoadBerthModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ParkingLotDetailPresenterInjector {
  public static void injectApplication(ParkingLotDetailPresenter instance, Application object) {
    instance.application = object;
  }

  /**
   * Stores the RoadBerthModel in the parkingLotRepository field.
   */
  public static void injectNavigator(ParkingLotDetailPresenter instance, RoadBerthModel object) {
    instance.parkingLotRepository = object;
  }

  /**
   * Stores the PromotionModel in the promotionModel field.
   */
  public static void injectData(ParkingLotDetailPresenter instance, PromotionModel object) {
    instance.promotionModel = object;
  }

  /**
   * Stores the CollectionModel in the roadCollectModel field.
   */
  public static void injectService(ParkingLotDetailPresenter instance, CollectionModel object) {
    instance.roadCollectModel = object;
  }

  public static void injectImageLoader(ParkingLotDetailPresenter instance, ImageLoader object) {
    instance.imageLoader = object;
  }

  public static void injectAppManager(ParkingLotDetailPresenter instance, AppManager object) {
    instance.appManager = object;
  }

  public static void injectErrorHandler(ParkingLotDetailPresenter instance,
      RxErrorHandler object) {
    instance.errorHandler = object;
  }
}
