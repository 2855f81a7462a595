/*
 * Four static setters, each copying one argument straight into the matching field of an
 * InvoicePresenter: application, imageLoader, appManager and errorHandler. None checks its input,
 * so null is stored as given, and a repeat call overwrites the prior value. The fields must stay
 * visible to this package.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoicePresenter_MembersInjector {

    public static void injectApplication(InvoicePresenter invoicePresenter, Application application) {
        invoicePresenter.application = application;
    }

    public static void injectImageLoader(InvoicePresenter invoicePresenter, ImageLoader imageLoader) {
        invoicePresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(InvoicePresenter invoicePresenter, AppManager appManager) {
        invoicePresenter.appManager = appManager;
    }

    public static void injectErrorHandler(InvoicePresenter invoicePresenter, RxErrorHandler errorHandler) {
        invoicePresenter.errorHandler = errorHandler;
    }
}
