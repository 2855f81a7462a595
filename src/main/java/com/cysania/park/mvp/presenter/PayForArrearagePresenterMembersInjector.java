package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.cysania.park.contract.AppealModel2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field writers for PayForArrearagePresenter. Values, including null, are stored exactly as
 * passed.
 */
public final class PayForArrearagePresenterMembersInjector implements b_2<PayForArrearagePresenter> {
  public static void injectApplication(PayForArrearagePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PayForArrearagePresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PayForArrearagePresenter instance, f appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(PayForArrearagePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The AppealModel2 argument lands in the presenter's appealRepository field, not a field named
   * arrearageModel.
   */
  public static void injectArrearageModel(PayForArrearagePresenter instance, AppealModel2 arrearageModel) {
    instance.appealRepository = arrearageModel;
  }
}
