/*
 * Writes the application, a ReportModel, the image loader, the app manager and the error handler
 * into a BreakRulesListPresenter through static setters that assign their arguments straight to
 * its fields.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.cysania.park.contract.ReportModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BreakRulesListPresenterMembersInjector {
  public static void injectApplication(BreakRulesListPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * injectModel stores the ReportModel in the field vehicleModel; the setter checks nothing, so a
   * null argument leaves that field null, and a repeat call replaces the earlier value.
   */
  public static void injectModel(
      BreakRulesListPresenter instance, ReportModel vehicleModel) {
    instance.vehicleModel = vehicleModel;
  }

  public static void injectImageLoader(
      BreakRulesListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BreakRulesListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(
      BreakRulesListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
