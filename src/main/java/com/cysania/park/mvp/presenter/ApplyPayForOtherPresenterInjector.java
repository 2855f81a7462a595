package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each setter writes its argument straight into a presenter field with no check. The fields must
 * not be private, and null is stored unchanged.
 */
public final class ApplyPayForOtherPresenterInjector implements MembersInjector<ApplyPayForOtherPresenter> {
  public static void injectApplication(ApplyPayForOtherPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ApplyPayForOtherPresenter instance,
      c_2 imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider;
  }

  public static void injectAppManager(ApplyPayForOtherPresenter instance, f appManagerProvider) {
    instance.appManager = appManagerProvider;
  }

  public static void injectErrorHandler(ApplyPayForOtherPresenter instance,
      RxErrorHandler errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider;
  }
}
