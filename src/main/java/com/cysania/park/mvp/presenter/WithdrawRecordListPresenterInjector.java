package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each static method stores its argument in one presenter field with no check. The fields must
 * stay non-private for these assignments to compile.
 */
public final class WithdrawRecordListPresenterInjector implements MembersInjector<WithdrawRecordListPresenter> {
  public static void injectApplication(WithdrawRecordListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WithdrawRecordListPresenter instance,
      c_2 imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider;
  }

  public static void injectAppManager(WithdrawRecordListPresenter instance,
      f appManagerProvider) {
    instance.appManager = appManagerProvider;
  }

  public static void injectErrorHandler(WithdrawRecordListPresenter instance,
      RxErrorHandler errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider;
  }
}
