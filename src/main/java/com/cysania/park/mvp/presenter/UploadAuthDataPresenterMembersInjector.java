package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.cysania.park.mvp.model.AccountModel;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Direct field writes on UploadAuthDataPresenter. A null argument is stored unchanged, and the
 * fields must stay visible to this package.
 */
public final class UploadAuthDataPresenterMembersInjector implements b_2<UploadAuthDataPresenter> {
  public static void injectApplication(UploadAuthDataPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(UploadAuthDataPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(UploadAuthDataPresenter instance, f appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(UploadAuthDataPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Stores the AccountModel in accountModel. UploadAuthDataPresenterFactory calls this setter
   * last.
   */
  public static void injectAccountModel(UploadAuthDataPresenter instance, AccountModel accountModel) {
    instance.accountModel = accountModel;
  }
}
