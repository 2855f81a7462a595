/*
 * Static methods that assign dependencies to ScanPayDetailPresenter fields. Each call replaces the
 * field's previous value with its argument, even when the argument is null.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.cysania.park.contract.ScanOrderDetailModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanPayDetailPresenterInjector {
  public static void injectApplication(ScanPayDetailPresenter instance, Application object) {
    instance.application = object;
  }

  /**
   * Writes the ScanOrderDetailModel to the presenter's model field.
   */
  public static void injectNavigator(ScanPayDetailPresenter instance, ScanOrderDetailModel object) {
    instance.model = object;
  }

  public static void injectAppManager(ScanPayDetailPresenter instance, AppManager object) {
    instance.appManager = object;
  }

  public static void injectImageLoader(ScanPayDetailPresenter instance, ImageLoader object) {
    instance.imageLoader = object;
  }

  public static void injectErrorHandler(ScanPayDetailPresenter instance, RxErrorHandler object) {
    instance.errorHandler = object;
  }
}
