package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.contract.ParkingDetailModel;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write straight into OrderPaymentPresenter's fields. Those fields must stay
 * non-private and in this package, or these assignments stop compiling.
 */
public final class OrderPaymentPresenterInjector implements b_2<OrderPaymentPresenter> {
    public OrderPaymentPresenterInjector() {
    }

    public static void injectApplication(OrderPaymentPresenter instance, Application application) {
        instance.application = application;

    }

    /**
     * The AmountInfoModel is stored in accountModel. The method name does not follow the field
     * name, so trace it by field.
     */
    public static void injectDataModel(OrderPaymentPresenter instance, AmountInfoModel accountModel) {
        instance.accountModel = accountModel;
    }

    /**
     * The ParkingDetailModel goes into payModel.
     */
    public static void injectRepository(OrderPaymentPresenter instance, ParkingDetailModel payModel) {
        instance.payModel = payModel;
    }

    public static void injectImageLoader(OrderPaymentPresenter instance, c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(OrderPaymentPresenter instance, f appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(OrderPaymentPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
