/*
 * Static setters that complete an UploadAuthDataPresenter after construction, writing the four
 * framework services and an AccountModel into its fields. UploadAuthDataPresenterFactory.get()
 * calls all five in turn, and each is one unchecked assignment, so null is stored as given.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.cysania.park.mvp.model.AccountModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadAuthDataPresenterMembersInjector {
  public static void injectApplication(UploadAuthDataPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(UploadAuthDataPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(UploadAuthDataPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(UploadAuthDataPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Writes the AccountModel, the only dependency here beyond the shared framework services.
   */
  public static void injectAccountModel(UploadAuthDataPresenter instance, AccountModel accountModel) {
    instance.accountModel = accountModel;
  }
}
