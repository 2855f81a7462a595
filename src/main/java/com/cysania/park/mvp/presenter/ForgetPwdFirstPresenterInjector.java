package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write each dependency straight into a presenter field, so those fields
 * cannot be private and a null argument is stored unchanged.
 */
public final class ForgetPwdFirstPresenterInjector implements MembersInjector<ForgetPwdFirstPresenter> {
  public static void injectApplication(ForgetPwdFirstPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ForgetPwdFirstPresenter instance, c_2 imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider;
  }

  public static void injectAppManager(ForgetPwdFirstPresenter instance, f appManagerProvider) {
    instance.appManager = appManagerProvider;
  }

  public static void injectErrorHandler(ForgetPwdFirstPresenter instance, RxErrorHandler errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider;
  }
}
