/*
 * Static setters that each write one framework dependency directly into an InvoiceDetailPresenter
 * field; they keep no state and can run in any order.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters for InvoiceDetailPresenter.
 */
public final class InvoiceDetailPresenterMembersInjector {
    /**
     * Direct field writes need the presenter's fields to be visible from this package; a null
     * argument is stored as is.
     */
    public static void injectErrorHandler(InvoiceDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectAppManager(InvoiceDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(InvoiceDetailPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectApplication(InvoiceDetailPresenter instance, Application application) {
        instance.application = application;
    }
}
