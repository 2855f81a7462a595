package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only the four common fields are written here. No setter validates its argument, so null is
 * stored and calling again replaces the value.
 */
public final class MessageSettingPresenterInjector implements b_2<MessageSettingPresenter> {
  public static void injectApplication(MessageSettingPresenter instance, Application object) {
    instance.application = object;
  }

  public static void injectAppManager(MessageSettingPresenter instance, c_2 object) {
    instance.appManager = object;
  }

  public static void injectImageLoader(MessageSettingPresenter instance, f object) {
    instance.imageLoader = object;
  }

  public static void injectErrorHandler(MessageSettingPresenter instance, RxErrorHandler object) {
    instance.errorHandler = object;
  }
}
