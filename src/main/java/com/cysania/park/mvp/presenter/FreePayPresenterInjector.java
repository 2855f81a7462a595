/*
 * Writes the application, image loader, app manager and error handler into fields of a
 * FreePayPresenter, one static method per field. FreePayPresenterFactory.get() invokes all four
 * right after construction. Direct field access from here requires the fields to be non-private,
 * and unless they are public, in this same package.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FreePayPresenterInjector {
    public FreePayPresenterInjector() {
    }

    public static void injectApplication(FreePayPresenter instance, Application application) {
        instance.application = application;

    }

    public static void injectImageLoader(FreePayPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(FreePayPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(FreePayPresenter instance, RxErrorHandler errorHandler) {
        // No null check on either argument; a null instance throws a NullPointerException here.
        instance.errorHandler = errorHandler;
    }
}
