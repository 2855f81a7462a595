package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for SelectLocationPresenter fields. Each overwrites its field unconditionally,
 * null included.
 */
public final class SelectLocationPresenter_MembersInjector implements b_2<SelectLocationPresenter> {

    public static void injectApplication(SelectLocationPresenter selectLocationPresenter, Application application) {
        selectLocationPresenter.application = application;
    }

    /**
     * The c_2 argument goes into imageLoader.
     */
    public static void injectAppManager(SelectLocationPresenter selectLocationPresenter, c_2 imageLoader) {
        selectLocationPresenter.imageLoader = imageLoader;
    }

    /**
     * The f argument goes into appManager.
     */
    public static void injectImageLoader(SelectLocationPresenter selectLocationPresenter, f appManager) {
        selectLocationPresenter.appManager = appManager;
    }

    public static void injectErrorHandler(SelectLocationPresenter selectLocationPresenter, RxErrorHandler errorHandler) {
        selectLocationPresenter.errorHandler = errorHandler;
    }
}
