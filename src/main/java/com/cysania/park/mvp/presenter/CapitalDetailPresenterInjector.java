package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Direct field setters with no validation. A null argument leaves the field null, and repeating a
 * call keeps only the newest value.
 */
public final class CapitalDetailPresenterInjector implements MembersInjector<CapitalDetailPresenter> {
  public static void injectApplication(CapitalDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CapitalDetailPresenter instance,
      c_2 imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider;
  }

  public static void injectAppManager(CapitalDetailPresenter instance, f appManagerProvider) {
    instance.appManager = appManagerProvider;
  }

  public static void injectErrorHandler(CapitalDetailPresenter instance,
      RxErrorHandler errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider;
  }
}
