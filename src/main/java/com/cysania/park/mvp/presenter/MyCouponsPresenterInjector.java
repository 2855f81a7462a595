package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Targets the m-prefixed fields of MyCouponsPresenter. Keep these assignments in step if those
 * fields are renamed.
 */
public final class MyCouponsPresenterInjector implements b_2<MyCouponsPresenter> {
    public MyCouponsPresenterInjector() {
    }

    public static void injectApplication(MyCouponsPresenter instance, Application application) {
        instance.mApplication = application;

    }

    public static void injectImageLoader(MyCouponsPresenter instance, c_2 imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(MyCouponsPresenter instance, f appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectErrorHandler(MyCouponsPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }
}
