/*
 * Static setters that complete a PayForArrearagePresenter after construction by writing the four
 * framework services and an AppealModel2 into its fields. Each is a single assignment with no null
 * check.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.cysania.park.contract.AppealModel2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayForArrearagePresenterMembersInjector {
  public static void injectApplication(PayForArrearagePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PayForArrearagePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PayForArrearagePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(PayForArrearagePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The AppealModel2 argument is named arrearageModel but is stored in the presenter's
   * appealRepository field.
   */
  public static void injectArrearageModel(PayForArrearagePresenter instance, AppealModel2 arrearageModel) {
    instance.appealRepository = arrearageModel;
  }
}
