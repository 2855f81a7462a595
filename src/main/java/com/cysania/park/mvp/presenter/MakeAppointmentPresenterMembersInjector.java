/*
 * Static setters that fill MakeAppointmentPresenter's four injected fields, called by the factory
 * once the presenter is constructed.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * No checks are made. A later call overwrites the field, and null is stored as given.
 */
public final class MakeAppointmentPresenterMembersInjector {
  public static void injectApplication(MakeAppointmentPresenter instance, Application application) {    instance.application = application;  }
  public static void injectImageLoader(MakeAppointmentPresenter instance, ImageLoader imageLoader) {    instance.imageLoader = imageLoader;  }
  public static void injectAppManager(MakeAppointmentPresenter instance, AppManager appManager) {    instance.appManager = appManager;  }
  public static void injectErrorHandler(MakeAppointmentPresenter instance, RxErrorHandler errorHandler) {    instance.errorHandler = errorHandler;  }
}
