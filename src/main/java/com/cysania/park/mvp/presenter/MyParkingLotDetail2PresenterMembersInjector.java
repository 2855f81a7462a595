/*
 * Static setters, one for each injected field of MyParkingLotDetail2Presenter, called by
 * MyParkingLotDetail2PresenterFactory after the presenter is built. Each writes its argument
 * straight into the same-package field, so passing null just stores null.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.contract.ParkingLotDetailModel2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters for MyParkingLotDetail2Presenter.
 */
public final class MyParkingLotDetail2PresenterMembersInjector {
    /**
     * The class has no fields; it only holds these static methods, and the order they are called
     * in does not matter.
     */
    public static void injectErrorHandler(MyParkingLotDetail2Presenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(MyParkingLotDetail2Presenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(MyParkingLotDetail2Presenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectApplication(MyParkingLotDetail2Presenter instance, Application application) {
        instance.application = application;
    }

    public static void injectParkingLotDetailService(MyParkingLotDetail2Presenter instance, ParkingLotDetailModel2 parkingLotDetailService) {
        instance.parkingLotDetailService = parkingLotDetailService;
    }
}
