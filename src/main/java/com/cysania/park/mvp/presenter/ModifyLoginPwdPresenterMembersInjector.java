package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Direct field setters for ModifyLoginPwdPresenter. The fields must stay package-visible, and any
 * argument, null included, is stored unchanged.
 */
public final class ModifyLoginPwdPresenterMembersInjector implements b_2<ModifyLoginPwdPresenter> {
  public static void injectApplication(ModifyLoginPwdPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ModifyLoginPwdPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ModifyLoginPwdPresenter instance, f appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(ModifyLoginPwdPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
