package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for PayForOtherRecordPresenter fields. Each overwrites its field unconditionally,
 * null included.
 */
public final class PayForOtherRecordPresenter_MembersInjector implements b_2<PayForOtherRecordPresenter> {

    public static void injectApplication(PayForOtherRecordPresenter payForOtherRecordPresenter, Application application) {
        payForOtherRecordPresenter.application = application;
    }

    /**
     * The c_2 argument is stored in pageHelper.
     */
    public static void injectAppManager(PayForOtherRecordPresenter payForOtherRecordPresenter, c_2 pageHelper) {
        payForOtherRecordPresenter.pageHelper = pageHelper;
    }

    /**
     * The f argument is stored in recordHelper.
     */
    public static void injectImageLoader(PayForOtherRecordPresenter payForOtherRecordPresenter, f recordHelper) {
        payForOtherRecordPresenter.recordHelper = recordHelper;
    }

    public static void injectErrorHandler(PayForOtherRecordPresenter payForOtherRecordPresenter, RxErrorHandler errorHandler) {
        payForOtherRecordPresenter.errorHandler = errorHandler;
    }
}
