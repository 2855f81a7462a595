/*
 * Writes dependencies straight into fields of an AppointmentListPresenter, one static method per
 * field. AppointmentListPresenterFactory.get() calls all five right after constructing the
 * presenter. The writes are direct field accesses from another class, so the target fields cannot
 * be private. Unless they are public, they also need the two classes to share this package.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.cysania.park.contract.RoadBerthModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppointmentListPresenterInjector {
    public AppointmentListPresenterInjector() {
    }


    public static void injectApplication(AppointmentListPresenter instance, Application application) {
        instance.application = application;

    }

    public static void injectThirdModel(AppointmentListPresenter instance, RoadBerthModel roadBerthModel) {
        // The RoadBerthModel argument is stored under the field name roadApi.
        instance.roadApi = roadBerthModel;
    }

    public static void injectImageLoader(AppointmentListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(AppointmentListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(AppointmentListPresenter instance, RxErrorHandler errorHandler) {
        // A null instance throws a NullPointerException on this assignment; a null errorHandler is
        // stored as given.
        instance.errorHandler = errorHandler;
    }
}
