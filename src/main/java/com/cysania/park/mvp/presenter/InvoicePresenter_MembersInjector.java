package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that overwrite InvoicePresenter fields unconditionally. A null argument leaves
 * the field null.
 */
public final class InvoicePresenter_MembersInjector implements b_2<InvoicePresenter> {

    public static void injectApplication(InvoicePresenter invoicePresenter, Application application) {
        invoicePresenter.application = application;
    }

    /**
     * The c_2 argument goes into imageLoader, and the f below goes into appManager.
     */
    public static void injectAppManager(InvoicePresenter invoicePresenter, c_2 imageLoader) {
        invoicePresenter.imageLoader = imageLoader;
    }

    public static void injectImageLoader(InvoicePresenter invoicePresenter, f appManager) {
        invoicePresenter.appManager = appManager;
    }

    public static void injectErrorHandler(InvoicePresenter invoicePresenter, RxErrorHandler errorHandler) {
        invoicePresenter.errorHandler = errorHandler;
    }
}
