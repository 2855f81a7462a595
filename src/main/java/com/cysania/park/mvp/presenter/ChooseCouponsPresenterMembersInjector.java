package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.cysania.park.contract.CouponModel;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The setters assign directly, overwrite any earlier value and accept null. The target fields must
 * stay visible to this class.
 */
public final class ChooseCouponsPresenterMembersInjector implements b_2<ChooseCouponsPresenter> {
  public static void injectMApplication(ChooseCouponsPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectRepository(ChooseCouponsPresenter instance,
      CouponModel couponModel) {
    instance.couponModel = couponModel;
  }

  /**
   * The c_2 argument lands in mImageLoader.
   */
  public static void injectMAppManager(ChooseCouponsPresenter instance,
      c_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * The f argument lands in mAppManager.
   */
  public static void injectMImageLoader(ChooseCouponsPresenter instance,
      f mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMErrorHandler(ChooseCouponsPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
