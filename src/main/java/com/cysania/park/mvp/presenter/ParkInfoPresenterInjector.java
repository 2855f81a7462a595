/*
 * Sets the application, image loader, app manager and error handler fields of a ParkInfoPresenter,
 * one static method each. ParkInfoPresenterFactory.get() calls all four after construction. Direct
 * field writes from this class require the fields to be non-private, and to share this package
 * unless they are public.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ParkInfoPresenterInjector {
    public ParkInfoPresenterInjector() {
    }

    public static void injectApplication(ParkInfoPresenter instance, Application application) {
        instance.application = application;

    }

    public static void injectImageLoader(ParkInfoPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ParkInfoPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(ParkInfoPresenter instance, RxErrorHandler errorHandler) {
        // A null instance throws a NullPointerException; a null handler is stored as given.
        instance.errorHandler = errorHandler;
    }
}
