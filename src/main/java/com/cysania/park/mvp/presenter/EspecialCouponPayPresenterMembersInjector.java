/*
 * Static setters that write dependencies into an EspecialCouponPayPresenter after construction:
 * the four framework services plus an AmountInfoModel. Each is a single direct field assignment
 * with no null check.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.cysania.park.contract.AmountInfoModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EspecialCouponPayPresenterMembersInjector {
  public static void injectApplication(EspecialCouponPayPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(EspecialCouponPayPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(EspecialCouponPayPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(EspecialCouponPayPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The AmountInfoModel parameter is named couponPayModel but is stored in the presenter's
   * accountModel field.
   */
  public static void injectCouponPayModel(EspecialCouponPayPresenter instance, AmountInfoModel couponPayModel) {
    instance.accountModel = couponPayModel;
  }
}
