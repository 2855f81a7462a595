/*
 * Static setters that fill five m-prefixed fields of a MonthCardPayPresenter, each by a single
 * assignment with no checks. The method names drop the m prefix the fields carry, so renaming a
 * field means editing the assignment here, not the method name.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.cysania.park.contract.AmountInfoModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MonthCardPayPresenter_MembersInjector {

    public static void injectApplication(MonthCardPayPresenter monthCardPayPresenter, Application mApplication) {
        monthCardPayPresenter.mApplication = mApplication;
    }

    /**
     * The AmountInfoModel goes into mPayModel; a null argument is kept as is.
     */
    public static void injectPayModel(MonthCardPayPresenter monthCardPayPresenter, AmountInfoModel mPayModel) {
        monthCardPayPresenter.mPayModel = mPayModel;
    }

    public static void injectImageLoader(MonthCardPayPresenter monthCardPayPresenter, ImageLoader mImageLoader) {
        monthCardPayPresenter.mImageLoader = mImageLoader;
    }

    public static void injectAppManager(MonthCardPayPresenter monthCardPayPresenter, AppManager mAppManager) {
        monthCardPayPresenter.mAppManager = mAppManager;
    }

    public static void injectErrorHandler(MonthCardPayPresenter monthCardPayPresenter, RxErrorHandler mErrorHandler) {
        monthCardPayPresenter.mErrorHandler = mErrorHandler;
    }
}
