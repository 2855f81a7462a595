package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * This presenter's fields carry an m prefix, unlike most presenters here. A rename on either side
 * must be mirrored in these setters.
 */
public final class CarListPresenterInjector implements b_2<CarListPresenter> {
    public CarListPresenterInjector() {
    }

    public static void injectApplication(CarListPresenter instance, Application application) {
        instance.mApplication = application;

    }

    public static void injectImageLoader(CarListPresenter instance, c_2 imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(CarListPresenter instance, f appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectErrorHandler(CarListPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }
}
