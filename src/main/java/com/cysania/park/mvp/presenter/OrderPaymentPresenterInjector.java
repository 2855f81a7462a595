/*
 * Assigns dependencies into fields of an OrderPaymentPresenter, one static method per field: the
 * four framework objects, plus two models. Each method performs a single direct write with no
 * checks. A null instance therefore throws a NullPointerException, and a null value is stored as
 * given. The fields being written cannot be private, and unless public they depend on this shared
 * package.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.contract.ParkingDetailModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPaymentPresenterInjector {
    public OrderPaymentPresenterInjector() {
    }

    public static void injectApplication(OrderPaymentPresenter instance, Application application) {
        instance.application = application;

    }

    /**
     * The AmountInfoModel is stored in accountModel.
     */
    public static void injectDataModel(OrderPaymentPresenter instance, AmountInfoModel accountModel) {
        instance.accountModel = accountModel;
    }

    /**
     * The ParkingDetailModel is stored in payModel, although the method is called
     * injectRepository.
     */
    public static void injectRepository(OrderPaymentPresenter instance, ParkingDetailModel payModel) {
        instance.payModel = payModel;
    }

    public static void injectImageLoader(OrderPaymentPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(OrderPaymentPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(OrderPaymentPresenter instance, RxErrorHandler errorHandler) {
        // Last of the six setters; these methods do not depend on each other, so they may be
        // called in any order.
        instance.errorHandler = errorHandler;
    }
}
