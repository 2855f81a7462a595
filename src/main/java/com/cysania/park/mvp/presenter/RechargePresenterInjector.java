/*
 * Assigns five dependencies directly into fields of a RechargePresenter, one static method per
 * field. RechargePresenterFactory.get() calls all five right after constructing the presenter.
 * Because this class writes those fields itself, they cannot be private, and unless they are
 * public, both classes must stay in this package.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.cysania.park.contract.AmountInfoModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RechargePresenterInjector {
    public RechargePresenterInjector() {
    }

    public static void injectApplication(RechargePresenter instance, Application application) {
        instance.application = application;

    }

    /**
     * Stores the AmountInfoModel in accountRepo.
     */
    public static void injectDataModel(RechargePresenter instance, AmountInfoModel accountRepo) {
        instance.accountRepo = accountRepo;
    }

    public static void injectImageLoader(RechargePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(RechargePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(RechargePresenter instance, RxErrorHandler errorHandler) {
        // A null instance throws a NullPointerException; a null handler is stored unchanged.
        instance.errorHandler = errorHandler;
    }
}
