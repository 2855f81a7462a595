/*
 * Static setters that assign the framework dependencies and the invoice-title model into an
 * already built ChooseInvoiceTitlePresenter; each writes one field and keeps no state of its own.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.contract.InvoiceTitleModel2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters for ChooseInvoiceTitlePresenter.
 */
public final class ChooseInvoiceTitlePresenterMembersInjector {
    /**
     * Stores the handler as given, including null; nothing is checked.
     */
    public static void injectErrorHandler(ChooseInvoiceTitlePresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectImageLoader(ChooseInvoiceTitlePresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectAppManager(ChooseInvoiceTitlePresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectApplication(ChooseInvoiceTitlePresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    /**
     * Named injectRepository but fills the invoiceModel field; a later call overwrites the earlier
     * model.
     */
    public static void injectRepository(ChooseInvoiceTitlePresenter instance, InvoiceTitleModel2 invoiceModel) {
        instance.invoiceModel = invoiceModel;
    }
}
