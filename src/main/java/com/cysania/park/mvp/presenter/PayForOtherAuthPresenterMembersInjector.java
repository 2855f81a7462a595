/*
 * Writes the application, a UserSettingModel, the image loader, the app manager and the error
 * handler into a PayForOtherAuthPresenter, each static setter assigning its argument straight to a
 * field.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.cysania.park.contract.UserSettingModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayForOtherAuthPresenterMembersInjector {
  public static void injectApplication(PayForOtherAuthPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * injectModel puts the UserSettingModel into the field payForOtherApi; a null argument is stored
   * as is, and a later call replaces it.
   */
  public static void injectModel(
      PayForOtherAuthPresenter instance, UserSettingModel payForOtherApi) {
    instance.payForOtherApi = payForOtherApi;
  }

  public static void injectImageLoader(
      PayForOtherAuthPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PayForOtherAuthPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(
      PayForOtherAuthPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
