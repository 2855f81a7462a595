/*
 * Injects five dependencies into a MyParkingLotOrderListPresenter by assigning its fields from
 * static methods: the four framework objects and an AppointmentOrderListModel2.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.cysania.park.contract.AppointmentOrderListModel2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyParkingLotOrderListPresenterMembersInjector {
    public static void injectApplication(MyParkingLotOrderListPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * injectService writes the AppointmentOrderListModel2 into orderApi. The field cannot be
     * private, since this class assigns it directly from the same package.
     */
    public static void injectService(MyParkingLotOrderListPresenter instance, AppointmentOrderListModel2 orderApi) {
        instance.orderApi = orderApi;
    }

    public static void injectImageLoader(MyParkingLotOrderListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(MyParkingLotOrderListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(MyParkingLotOrderListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
