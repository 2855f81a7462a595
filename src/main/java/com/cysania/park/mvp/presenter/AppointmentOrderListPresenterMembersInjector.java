/*
 * Static setters, each writing one collaborator into a package-visible field of
 * AppointmentOrderListPresenter; the factory calls them right after construction.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each setter overwrites its field unconditionally. A second call replaces the earlier value, and
 * passing null leaves the field null.
 */
public final class AppointmentOrderListPresenterMembersInjector {
  public static void injectApplication(AppointmentOrderListPresenter instance, Application application) {    instance.application = application;  }
  public static void injectImageLoader(AppointmentOrderListPresenter instance, ImageLoader imageLoader) {    instance.imageLoader = imageLoader;  }
  public static void injectAppManager(AppointmentOrderListPresenter instance, AppManager appManager) {    instance.appManager = appManager;  }
  public static void injectErrorHandler(AppointmentOrderListPresenter instance, RxErrorHandler errorHandler) {    instance.errorHandler = errorHandler;  }
}
