package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Plain setters for FreePayPresenter. A null argument is stored without a check, and each target
 * field must stay visible to this package.
 */
public final class FreePayPresenterInjector implements b_2<FreePayPresenter> {
    public FreePayPresenterInjector() {
    }

    public static void injectApplication(FreePayPresenter instance, Application application) {
        instance.application = application;

    }

    public static void injectImageLoader(FreePayPresenter instance, c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(FreePayPresenter instance, f appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(FreePayPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
