package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.cysania.park.contract.AmountInfoModel;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for MonthCardPayPresenter's m-prefixed fields. Each overwrites its field
 * unconditionally, null included.
 */
public final class MonthCardPayPresenter_MembersInjector implements b_2<MonthCardPayPresenter> {

    public static void injectApplication(MonthCardPayPresenter monthCardPayPresenter, Application mApplication) {
        monthCardPayPresenter.mApplication = mApplication;
    }

    /**
     * The AmountInfoModel is stored as mPayModel. AfterPayParkPresenter receives the same type as
     * walletModel.
     */
    public static void injectPayModel(MonthCardPayPresenter monthCardPayPresenter, AmountInfoModel mPayModel) {
        monthCardPayPresenter.mPayModel = mPayModel;
    }

    /**
     * The c_2 argument goes into mImageLoader, and the f below goes into mAppManager.
     */
    public static void injectAppManager(MonthCardPayPresenter monthCardPayPresenter, c_2 mImageLoader) {
        monthCardPayPresenter.mImageLoader = mImageLoader;
    }

    public static void injectImageLoader(MonthCardPayPresenter monthCardPayPresenter, f mAppManager) {
        monthCardPayPresenter.mAppManager = mAppManager;
    }

    public static void injectErrorHandler(MonthCardPayPresenter monthCardPayPresenter, RxErrorHandler mErrorHandler) {
        monthCardPayPresenter.mErrorHandler = mErrorHandler;
    }
}
