package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.cysania.park.contract.UserDetailsModel;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Plain setters for the presenter's fields. Besides the usual four, this injector also has
 * injectSmsModel, which stores a UserDetailsModel.
 */
public final class ForgetPwdSecondPresenterInjector implements MembersInjector<ForgetPwdSecondPresenter> {
  public static void injectApplication(ForgetPwdSecondPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The UserDetailsModel is stored in the smsModel field. Nothing checks for null, and a second
   * call overwrites the first value.
   */
  public static void injectSmsModel(ForgetPwdSecondPresenter instance,
      UserDetailsModel smsModelProvider) {
    instance.smsModel = smsModelProvider;
  }

  public static void injectImageLoader(ForgetPwdSecondPresenter instance,
      c_2 imageLoaderProvider) {
    instance.imageLoader = imageLoaderProvider;
  }

  public static void injectAppManager(ForgetPwdSecondPresenter instance,
      f appManagerProvider) {
    instance.appManager = appManagerProvider;
  }

  public static void injectErrorHandler(ForgetPwdSecondPresenter instance,
      RxErrorHandler errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider;
  }
}
