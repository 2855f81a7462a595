package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for AppealPresenter fields. Each overwrites its field unconditionally, null
 * included.
 */
public final class AppealPresenter_MembersInjector implements b_2<AppealPresenter> {

    public static void injectApplication(AppealPresenter appealPresenter, Application application) {
        appealPresenter.application = application;
    }

    /**
     * The c_2 argument is stored in the cache field.
     */
    public static void injectAppManager(AppealPresenter appealPresenter, c_2 cache) {
        appealPresenter.cache = cache;
    }

    /**
     * The f argument is stored in appManager.
     */
    public static void injectImageLoader(AppealPresenter appealPresenter, f appManager) {
        appealPresenter.appManager = appManager;
    }

    public static void injectErrorHandler(AppealPresenter appealPresenter, RxErrorHandler errorHandler) {
        appealPresenter.errorHandler = errorHandler;
    }
}
