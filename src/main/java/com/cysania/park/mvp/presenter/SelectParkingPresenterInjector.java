/*
 * Assigns the application, image loader, app manager and error handler into fields of a
 * SelectParkingPresenter, one static method each. Every method is a single unchecked field write,
 * so the calls can run in any order. The target fields cannot be private, and need this shared
 * package unless public.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectParkingPresenterInjector {
    public SelectParkingPresenterInjector() {
    }

    public static void injectApplication(SelectParkingPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(SelectParkingPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(SelectParkingPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(SelectParkingPresenter instance, RxErrorHandler errorHandler) {
        // A null instance throws a NullPointerException; any handler value, null included, is
        // stored as given.
        instance.errorHandler = errorHandler;
    }
}
