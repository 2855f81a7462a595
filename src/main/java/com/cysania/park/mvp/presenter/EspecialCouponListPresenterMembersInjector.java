/*
 * Fills the four framework fields of an EspecialCouponListPresenter (the Application, ImageLoader,
 * AppManager and RxErrorHandler) by direct assignment from static methods.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EspecialCouponListPresenterMembersInjector {
    public static void injectApplication(EspecialCouponListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(EspecialCouponListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(EspecialCouponListPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * No validation is done: a null handler is stored as is, and repeated calls keep only the last
     * value.
     */
    public static void injectErrorHandler(EspecialCouponListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
