package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.cysania.park.contract.MonthCardModel;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes into the m-prefixed presenter fields, which must stay visible within the package for
 * these direct assignments to compile.
 */
public final class MonthCardRenewPresenterInjector implements MembersInjector<MonthCardRenewPresenter> {
  public static void injectApplication(MonthCardRenewPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * The MonthCardModel reaches the presenter only through this field write, after construction, so
   * presenter code must not read mModel any earlier.
   */
  public static void injectService(MonthCardRenewPresenter instance, MonthCardModel serviceProvider) {
    instance.mModel = serviceProvider;
  }

  public static void injectImageLoader(MonthCardRenewPresenter instance, c_2 imageLoaderProvider) {
    instance.mImageLoader = imageLoaderProvider;
  }

  public static void injectAppManager(MonthCardRenewPresenter instance, f appManagerProvider) {
    instance.mAppManager = appManagerProvider;
  }

  public static void injectErrorHandler(MonthCardRenewPresenter instance, RxErrorHandler errorHandlerProvider) {
    instance.mErrorHandler = errorHandlerProvider;
  }
}
