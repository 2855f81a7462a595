package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for PayForOtherRecordPresenter fields. Each overwrites its field unconditionally,
 * null included.
 */
public final class PayForOtherRecordPresenter_MembersInjector {

    public static void injectApplication(PayForOtherRecordPresenter payForOtherRecordPresenter, Application application) {
        payForOtherRecordPresenter.application = application;
    }

    /**
     * The ImageLoader argument is stored in pageHelper.
     */
    public static void injectAppManager(PayForOtherRecordPresenter payForOtherRecordPresenter, ImageLoader pageHelper) {
        payForOtherRecordPresenter.pageHelper = pageHelper;
    }

    /**
     * The AppManager argument is stored in recordHelper.
     */
    public static void injectImageLoader(PayForOtherRecordPresenter payForOtherRecordPresenter, AppManager recordHelper) {
        payForOtherRecordPresenter.recordHelper = recordHelper;
    }

    public static void injectErrorHandler(PayForOtherRecordPresenter payForOtherRecordPresenter, RxErrorHandler errorHandler) {
        payForOtherRecordPresenter.errorHandler = errorHandler;
    }
}
