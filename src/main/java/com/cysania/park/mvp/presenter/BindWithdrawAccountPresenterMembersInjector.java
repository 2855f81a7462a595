package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Plain field writes into BindWithdrawAccountPresenter with no checks. Renaming or privatizing
 * those fields breaks these setters, and a null argument is stored as is.
 */
public final class BindWithdrawAccountPresenterMembersInjector implements b_2<BindWithdrawAccountPresenter> {
  public static void injectApplication(BindWithdrawAccountPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BindWithdrawAccountPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BindWithdrawAccountPresenter instance, f appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(BindWithdrawAccountPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
