/*
 * Static setters that write framework dependencies straight into an
 * AppointmentOrderDetailPresenter's fields after it has been constructed. Each method only
 * assigns, so a second call replaces the earlier value and a null argument is stored as null.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters for AppointmentOrderDetailPresenter.
 */
public final class AppointmentOrderDetailPresenterInjector {
    /**
     * Writes the field directly, so errorHandler must be visible from this package.
     */
    public static void injectErrorHandler(AppointmentOrderDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(AppointmentOrderDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(AppointmentOrderDetailPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectApplication(AppointmentOrderDetailPresenter instance, Application application) {
        instance.application = application;
    }
}
