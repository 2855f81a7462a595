package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.cysania.park.contract.ScanOrderDetailModel;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Direct field setters for ScanPayDetailPresenter with no null checks. A second call simply
 * overwrites the first value.
 */
public final class ScanPayDetailPresenterInjector implements b_2<ScanPayDetailPresenter> {
  public static void injectApplication(ScanPayDetailPresenter instance, Application object) {
    instance.application = object;
  }

  /**
   * Stores the ScanOrderDetailModel in the presenter's model field.
   */
  public static void injectNavigator(ScanPayDetailPresenter instance, ScanOrderDetailModel object) {
    instance.model = object;
  }

  public static void injectAppManager(ScanPayDetailPresenter instance, c_2 object) {
    instance.appManager = object;
  }

  public static void injectImageLoader(ScanPayDetailPresenter instance, f object) {
    instance.imageLoader = object;
  }

  public static void injectErrorHandler(ScanPayDetailPresenter instance, RxErrorHandler object) {
    instance.errorHandler = object;
  }
}
