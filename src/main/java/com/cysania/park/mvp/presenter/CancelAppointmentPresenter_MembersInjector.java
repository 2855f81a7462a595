/*
 * Plain static setters for four CancelAppointmentPresenter fields, called by
 * CancelAppointmentPresenter_Factory.get() right after the presenter is constructed. Each writes
 * its argument directly, without a null check, so the fields must stay non-private and in this
 * package for the assignments to compile.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CancelAppointmentPresenter_MembersInjector {

    public static void injectApplication(CancelAppointmentPresenter cancelAppointmentPresenter, Application application) {
        cancelAppointmentPresenter.application = application;
    }

    public static void injectImageLoader(CancelAppointmentPresenter cancelAppointmentPresenter, ImageLoader imageLoader) {
        cancelAppointmentPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(CancelAppointmentPresenter cancelAppointmentPresenter, AppManager appManager) {
        cancelAppointmentPresenter.appManager = appManager;
    }

    /**
     * A later call overwrites the earlier handler.
     */
    public static void injectErrorHandler(CancelAppointmentPresenter cancelAppointmentPresenter, RxErrorHandler errorHandler) {
        cancelAppointmentPresenter.errorHandler = errorHandler;
    }
}
