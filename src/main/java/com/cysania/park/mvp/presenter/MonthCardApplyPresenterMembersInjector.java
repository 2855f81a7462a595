/*
 * Static setters that complete a MonthCardApplyPresenter after it exists, writing the four
 * framework services and an AccountModel into its fields. Each call is one unchecked assignment,
 * so calling a setter again simply replaces the earlier value.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.cysania.park.mvp.model.AccountModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MonthCardApplyPresenterMembersInjector {
  public static void injectApplication(MonthCardApplyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MonthCardApplyPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MonthCardApplyPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(MonthCardApplyPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Sets the AccountModel, the one dependency here beyond the four framework services.
   */
  public static void injectAccountModel(MonthCardApplyPresenter instance, AccountModel accountModel) {
    instance.accountModel = accountModel;
  }
}
