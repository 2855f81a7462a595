package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Setters for ParkInfoPresenter that store each argument unchanged, null included. The target
 * fields must stay non-private and in this package.
 */
public final class ParkInfoPresenterInjector implements b_2<ParkInfoPresenter> {
    public ParkInfoPresenterInjector() {
    }

    public static void injectApplication(ParkInfoPresenter instance, Application application) {
        instance.application = application;

    }

    public static void injectImageLoader(ParkInfoPresenter instance, c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ParkInfoPresenter instance, f appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(ParkInfoPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
