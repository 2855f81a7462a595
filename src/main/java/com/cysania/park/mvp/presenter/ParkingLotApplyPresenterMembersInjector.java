/*
 * Static setters that ParkingLotApplyPresenterFactory uses to fill four fields of a newly built
 * ParkingLotApplyPresenter. Each one stores its argument as given, so a null value is stored as
 * null.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters for ParkingLotApplyPresenter.
 */
public final class ParkingLotApplyPresenterMembersInjector {
    /**
     * Needs errorHandler to be accessible from this package.
     */
    public static void injectErrorHandler(ParkingLotApplyPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(ParkingLotApplyPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(ParkingLotApplyPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectApplication(ParkingLotApplyPresenter instance, Application application) {
        instance.application = application;
    }
}
