/*
 * Sets an InvoiceImagePresenter's Application, ImageLoader, AppManager and RxErrorHandler fields
 * through four static methods that assign directly to the instance.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoiceImagePresenterMembersInjector {
    /**
     * Plain assignment with no null check; calling it again overwrites the stored Application.
     */
    public static void injectApplication(InvoiceImagePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(InvoiceImagePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(InvoiceImagePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(InvoiceImagePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
