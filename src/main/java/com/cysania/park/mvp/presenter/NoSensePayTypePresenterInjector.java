package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Plain field setters with no null check. A repeated call replaces the stored value, and the
 * presenter keeps only the last one.
 */
public final class NoSensePayTypePresenterInjector implements MembersInjector<NoSensePayTypePresenter> {
  public static void injectApplication(NoSensePayTypePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Unlike most injectors in this package, the c_2 value is stored in a field named dataCache.
   */
  public static void injectDataCache(NoSensePayTypePresenter instance,
      c_2 dataCacheProvider) {
    instance.dataCache = dataCacheProvider;
  }

  public static void injectAppManager(NoSensePayTypePresenter instance,
      f appManagerProvider) {
    instance.appManager = appManagerProvider;
  }

  public static void injectErrorHandler(NoSensePayTypePresenter instance,
      RxErrorHandler errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider;
  }
}
