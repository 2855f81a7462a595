package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Plain field setters for SelectParkingPresenter. A null argument is stored as is, and renaming a
 * target field breaks the matching method here.
 */
public final class SelectParkingPresenterInjector implements b_2<SelectParkingPresenter> {
    public SelectParkingPresenterInjector() {
    }

    public static void injectApplication(SelectParkingPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(SelectParkingPresenter instance, c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(SelectParkingPresenter instance, f appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(SelectParkingPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
