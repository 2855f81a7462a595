package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.cysania.park.contract.UserSettingModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters; each overwrites one presenter field and stores null unchanged.
 */
public final class PayForOtherAuthPresenterMembersInjector {
  public static void injectApplication(PayForOtherAuthPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectModel(
      PayForOtherAuthPresenter instance, UserSettingModel payForOtherApi) {
    // The UserSettingModel is stored in payForOtherApi.
    instance.payForOtherApi = payForOtherApi;
  }

  public static void injectImageLoader(
      PayForOtherAuthPresenter instance, ImageLoader imageLoader) {
    // The ImageLoader value lands in pageHelper, and the AppManager value below in authHelper, so readers of those
    // fields get what these setters were given.
    instance.pageHelper = imageLoader;
  }

  public static void injectAppManager(PayForOtherAuthPresenter instance, AppManager authHelper) {
    instance.authHelper = authHelper;
  }

  public static void injectErrorHandler(
      PayForOtherAuthPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
