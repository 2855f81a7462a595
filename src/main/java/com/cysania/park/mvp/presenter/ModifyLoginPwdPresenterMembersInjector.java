/*
 * Provides one static setter per framework object for a ModifyLoginPwdPresenter, assigning the
 * application, image loader, app manager or error handler straight into a field reachable from
 * this package. Nothing is validated: null is stored and a second call overwrites the first.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyLoginPwdPresenterMembersInjector {
  public static void injectApplication(ModifyLoginPwdPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ModifyLoginPwdPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ModifyLoginPwdPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(ModifyLoginPwdPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
