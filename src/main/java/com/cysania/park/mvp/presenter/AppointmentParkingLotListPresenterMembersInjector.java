/*
 * Static setters that assign four framework dependencies directly into an existing
 * AppointmentParkingLotListPresenter; they hold no state and may be called in any order, since
 * each touches only its own field.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters for AppointmentParkingLotListPresenter.
 */
public final class AppointmentParkingLotListPresenterMembersInjector {
    /**
     * Plain assignment with no null check; the presenter holds whatever value is passed.
     */
    public static void injectErrorHandler(AppointmentParkingLotListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(AppointmentParkingLotListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(AppointmentParkingLotListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(AppointmentParkingLotListPresenter instance, Application application) {
        instance.application = application;
    }
}
