/*
 * Provides seven static setters that write dependencies straight into an
 * UnApplyArrearagePresenter's fields: four framework objects plus a ParkingOrderModel, a
 * ReportModel and a CarModel2.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.cysania.park.contract.CarModel2;
import com.cysania.park.contract.ParkingOrderModel;
import com.cysania.park.contract.ReportModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UnApplyArrearagePresenterMembersInjector {
    public static void injectApplication(UnApplyArrearagePresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * injectService, injectModel and injectRepository store into orderModel, carModel and
     * userModel respectively. The method names and field names differ, so match them by parameter
     * type when changing either.
     */
    public static void injectService(UnApplyArrearagePresenter instance, ParkingOrderModel orderModel) {
        instance.orderModel = orderModel;
    }

    public static void injectModel(UnApplyArrearagePresenter instance, ReportModel carModel) {
        instance.carModel = carModel;
    }

    public static void injectRepository(UnApplyArrearagePresenter instance, CarModel2 userModel) {
        instance.userModel = userModel;
    }

    public static void injectImageLoader(UnApplyArrearagePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(UnApplyArrearagePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(UnApplyArrearagePresenter instance, RxErrorHandler errorHandler) {
        // Like the other setters, it stores null without a check and overwrites any earlier
        // handler.
        instance.errorHandler = errorHandler;
    }
}
