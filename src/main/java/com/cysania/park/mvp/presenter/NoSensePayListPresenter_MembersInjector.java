package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for NoSensePayListPresenter fields. Each overwrites its field unconditionally,
 * null included.
 */
public final class NoSensePayListPresenter_MembersInjector implements b_2<NoSensePayListPresenter> {

    public static void injectApplication(NoSensePayListPresenter noSensePayListPresenter, Application application) {
        noSensePayListPresenter.application = application;
    }

    /**
     * The c_2 argument is stored as dataCache.
     */
    public static void injectAppManager(NoSensePayListPresenter noSensePayListPresenter, c_2 dataCache) {
        noSensePayListPresenter.dataCache = dataCache;
    }

    /**
     * The f argument is stored as appManager.
     */
    public static void injectImageLoader(NoSensePayListPresenter noSensePayListPresenter, f appManager) {
        noSensePayListPresenter.appManager = appManager;
    }

    public static void injectErrorHandler(NoSensePayListPresenter noSensePayListPresenter, RxErrorHandler errorHandler) {
        noSensePayListPresenter.errorHandler = errorHandler;
    }
}
