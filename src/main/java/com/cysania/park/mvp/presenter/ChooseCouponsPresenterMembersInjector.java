/*
 * Writes the collaborators of a ChooseCouponsPresenter straight into its m-prefixed fields and its
 * couponModel field, with one static setter per field, for use after the presenter is constructed.
 * The setters do not depend on each other and may run in any order.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.cysania.park.contract.CouponModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseCouponsPresenterMembersInjector {
  public static void injectMApplication(ChooseCouponsPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Named for a repository but assigns couponModel, storing the value passed without any check.
   */
  public static void injectRepository(ChooseCouponsPresenter instance,
      CouponModel couponModel) {
    instance.couponModel = couponModel;
  }

  public static void injectMImageLoader(ChooseCouponsPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ChooseCouponsPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMErrorHandler(ChooseCouponsPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
