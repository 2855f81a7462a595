/*
 * Four static setters that assign an Application, ImageLoader, AppManager and RxErrorHandler to
 * the matching fields of a WithdrawPresenter. No input is checked, so null is stored as given and
 * a repeat call overwrites the old value. The fields must stay reachable from this package.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawPresenter_MembersInjector {

    public static void injectApplication(WithdrawPresenter withdrawPresenter, Application application) {
        withdrawPresenter.application = application;
    }

    public static void injectImageLoader(WithdrawPresenter withdrawPresenter, ImageLoader imageLoader) {
        withdrawPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(WithdrawPresenter withdrawPresenter, AppManager appManager) {
        withdrawPresenter.appManager = appManager;
    }

    public static void injectErrorHandler(WithdrawPresenter withdrawPresenter, RxErrorHandler errorHandler) {
        withdrawPresenter.errorHandler = errorHandler;
    }
}
