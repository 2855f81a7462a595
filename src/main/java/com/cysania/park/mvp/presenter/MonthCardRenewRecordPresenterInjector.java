package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes into the m-prefixed fields with no check. Those fields must stay non-private, and a null
 * argument is kept as given.
 */
public final class MonthCardRenewRecordPresenterInjector implements MembersInjector<MonthCardRenewRecordPresenter> {
  public static void injectApplication(MonthCardRenewRecordPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(MonthCardRenewRecordPresenter instance,
      c_2 imageLoaderProvider) {
    instance.mImageLoader = imageLoaderProvider;
  }

  public static void injectAppManager(MonthCardRenewRecordPresenter instance,
      f appManagerProvider) {
    instance.mAppManager = appManagerProvider;
  }

  public static void injectErrorHandler(MonthCardRenewRecordPresenter instance,
      RxErrorHandler errorHandlerProvider) {
    instance.mErrorHandler = errorHandlerProvider;
  }
}
