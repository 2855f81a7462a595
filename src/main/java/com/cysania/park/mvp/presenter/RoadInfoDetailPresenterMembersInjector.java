/*
 * Writes each of seven collaborators of a RoadInfoDetailPresenter straight into a field, one
 * static method per field, for use after the presenter is constructed. Three method names differ
 * from the fields they set, so a search by field name should also cover injectRepository,
 * injectHelper and injectStore. The methods are independent and may run in any order.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.cysania.park.contract.CollectionModel;
import com.cysania.park.contract.PromotionModel;
import com.cysania.park.contract.RoadBerthModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoadInfoDetailPresenterMembersInjector {
  public static void injectApplication(RoadInfoDetailPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * Stores the RoadBerthModel in roadModel without any check.
   */
  public static void injectRepository(RoadInfoDetailPresenter instance,
      RoadBerthModel roadModel) {
    instance.roadModel = roadModel;
  }

  /**
   * Stores the PromotionModel in recommendationModel as given, without checks.
   */
  public static void injectStore(RoadInfoDetailPresenter instance,
      PromotionModel recommendationModel) {
    instance.recommendationModel = recommendationModel;
  }

  public static void injectHelper(RoadInfoDetailPresenter instance,
      CollectionModel collectModel) {
    instance.collectModel = collectModel;
  }

  public static void injectImageLoader(RoadInfoDetailPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(RoadInfoDetailPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(RoadInfoDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
