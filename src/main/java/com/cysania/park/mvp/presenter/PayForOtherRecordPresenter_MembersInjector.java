/*
 * Static setters that copy an Application, ImageLoader, AppManager and RxErrorHandler into the
 * same-named fields of a PayForOtherRecordPresenter. Each is one unchecked assignment, so nulls
 * are stored as given and a second call replaces the first value. The fields must remain visible
 * within this package.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayForOtherRecordPresenter_MembersInjector {

    public static void injectApplication(PayForOtherRecordPresenter payForOtherRecordPresenter, Application application) {
        payForOtherRecordPresenter.application = application;
    }

    public static void injectImageLoader(PayForOtherRecordPresenter payForOtherRecordPresenter, ImageLoader imageLoader) {
        payForOtherRecordPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(PayForOtherRecordPresenter payForOtherRecordPresenter, AppManager appManager) {
        payForOtherRecordPresenter.appManager = appManager;
    }

    public static void injectErrorHandler(PayForOtherRecordPresenter payForOtherRecordPresenter, RxErrorHandler errorHandler) {
        payForOtherRecordPresenter.errorHandler = errorHandler;
    }
}
