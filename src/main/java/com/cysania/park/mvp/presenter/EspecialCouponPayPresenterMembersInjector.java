package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.cysania.park.contract.AmountInfoModel;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static field writers for EspecialCouponPayPresenter. They perform no validation, so a null
 * argument is stored unchanged.
 */
public final class EspecialCouponPayPresenterMembersInjector implements b_2<EspecialCouponPayPresenter> {
  public static void injectApplication(EspecialCouponPayPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(EspecialCouponPayPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(EspecialCouponPayPresenter instance, f appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(EspecialCouponPayPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The AmountInfoModel is written into the presenter's accountModel field, not a field named
   * after the parameter.
   */
  public static void injectCouponPayModel(EspecialCouponPayPresenter instance, AmountInfoModel couponPayModel) {
    instance.accountModel = couponPayModel;
  }
}
