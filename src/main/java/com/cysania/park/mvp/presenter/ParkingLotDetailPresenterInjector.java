package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.cysania.park.contract.CollectionModel;
import com.cysania.park.contract.PromotionModel;
import com.cysania.park.contract.RoadBerthModel;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Direct field setters for ParkingLotDetailPresenter. Since each is a plain assignment, the order
 * in which the factory calls them does not change the result.
 */
public final class ParkingLotDetailPresenterInjector implements b_2<ParkingLotDetailPresenter> {
  public static void injectApplication(ParkingLotDetailPresenter instance, Application object) {
    instance.application = object;
  }

  /**
   * The RoadBerthModel ends up in parkingLotRepository, not a navigator field.
   */
  public static void injectNavigator(ParkingLotDetailPresenter instance, RoadBerthModel object) {
    instance.parkingLotRepository = object;
  }

  public static void injectData(ParkingLotDetailPresenter instance, PromotionModel object) {
    instance.promotionModel = object;
  }

  /**
   * The CollectionModel is kept as roadCollectModel.
   */
  public static void injectService(ParkingLotDetailPresenter instance, CollectionModel object) {
    instance.roadCollectModel = object;
  }

  public static void injectAppManager(ParkingLotDetailPresenter instance, c_2 object) {
    instance.appManager = object;
  }

  public static void injectImageLoader(ParkingLotDetailPresenter instance, f object) {
    instance.imageLoader = object;
  }

  public static void injectErrorHandler(ParkingLotDetailPresenter instance,
      RxErrorHandler object) {
    instance.errorHandler = object;
  }
}
