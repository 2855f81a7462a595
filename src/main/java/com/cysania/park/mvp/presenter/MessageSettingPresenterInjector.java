/*
 * Static setters that place the application, app manager, image loader and error handler into
 * MessageSettingPresenter fields. Each call simply overwrites the field with its argument, even
 * when that argument is null.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageSettingPresenterInjector {
  public static void injectApplication(MessageSettingPresenter instance, Application object) {
    instance.application = object;
  }

  public static void injectAppManager(MessageSettingPresenter instance, AppManager object) {
    instance.appManager = object;
  }

  public static void injectImageLoader(MessageSettingPresenter instance, ImageLoader object) {
    instance.imageLoader = object;
  }

  public static void injectErrorHandler(MessageSettingPresenter instance, RxErrorHandler object) {
    instance.errorHandler = object;
  }
}
