package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for WithdrawPresenter fields. Each overwrites its field unconditionally, null
 * included.
 */
public final class WithdrawPresenter_MembersInjector implements b_2<WithdrawPresenter> {

    public static void injectApplication(WithdrawPresenter withdrawPresenter, Application application) {
        withdrawPresenter.application = application;
    }

    /**
     * The c_2 argument goes into imageLoader, and the f below goes into appManager.
     */
    public static void injectAppManager(WithdrawPresenter withdrawPresenter, c_2 imageLoader) {
        withdrawPresenter.imageLoader = imageLoader;
    }

    public static void injectImageLoader(WithdrawPresenter withdrawPresenter, f appManager) {
        withdrawPresenter.appManager = appManager;
    }

    public static void injectErrorHandler(WithdrawPresenter withdrawPresenter, RxErrorHandler errorHandler) {
        withdrawPresenter.errorHandler = errorHandler;
    }
}
