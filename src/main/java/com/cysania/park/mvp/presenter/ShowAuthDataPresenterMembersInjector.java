/*
 * Static setters that assign ShowAuthDataPresenter's four injected collaborator fields, used by
 * the factory once the presenter exists.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each setter overwrites its field without checks, so the last call wins and null is stored as
 * given.
 */
public final class ShowAuthDataPresenterMembersInjector {
  public static void injectApplication(ShowAuthDataPresenter instance, Application application) {    instance.application = application;  }
  public static void injectImageLoader(ShowAuthDataPresenter instance, ImageLoader imageLoader) {    instance.imageLoader = imageLoader;  }
  public static void injectAppManager(ShowAuthDataPresenter instance, AppManager appManager) {    instance.appManager = appManager;  }
  public static void injectErrorHandler(ShowAuthDataPresenter instance, RxErrorHandler errorHandler) {    instance.errorHandler = errorHandler;  }
}
