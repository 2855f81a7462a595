/*
 * Assigns the Application, ImageLoader, AppManager and RxErrorHandler directly into a
 * ParkingOrdersPresenter's fields, with one static method for each.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ParkingOrdersPresenterMembersInjector {
    public static void injectApplication(ParkingOrdersPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ParkingOrdersPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ParkingOrdersPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * There is no null check and no guard against injecting twice, so the value from the last call
     * is kept.
     */
    public static void injectErrorHandler(ParkingOrdersPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
