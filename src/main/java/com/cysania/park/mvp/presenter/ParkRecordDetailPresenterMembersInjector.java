/*
 * Static setters that write ParkRecordDetailPresenter's injected collaborators, including the
 * AppealModel2, into its package-visible fields; called by the factory after construction.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.cysania.park.contract.AppealModel2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Setters assign directly: a second call replaces the value, and null stays null.
 */
public final class ParkRecordDetailPresenterMembersInjector {
  public static void injectApplication(ParkRecordDetailPresenter instance, Application application) {    instance.application = application;  }
  /**
   * Puts the AppealModel2 into the field named model. The RecordDetailsModel given to the
   * constructor is a separate object, so a maintainer should not assume the two are the same.
   */
  public static void injectModel(ParkRecordDetailPresenter instance, AppealModel2 model) {    instance.model = model;  }
  public static void injectImageLoader(ParkRecordDetailPresenter instance, ImageLoader imageLoader) {    instance.imageLoader = imageLoader;  }
  public static void injectAppManager(ParkRecordDetailPresenter instance, AppManager appManager) {    instance.appManager = appManager;  }
  public static void injectErrorHandler(ParkRecordDetailPresenter instance, RxErrorHandler errorHandler) {    instance.errorHandler = errorHandler;  }
}
