package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for CancelAppointmentPresenter fields. Each overwrites its field unconditionally,
 * null included.
 */
public final class CancelAppointmentPresenter_MembersInjector implements b_2<CancelAppointmentPresenter> {

    public static void injectApplication(CancelAppointmentPresenter cancelAppointmentPresenter, Application application) {
        cancelAppointmentPresenter.application = application;
    }

    /**
     * The c_2 argument goes into imageLoader, and the f below goes into appManager.
     */
    public static void injectAppManager(CancelAppointmentPresenter cancelAppointmentPresenter, c_2 imageLoader) {
        cancelAppointmentPresenter.imageLoader = imageLoader;
    }

    public static void injectImageLoader(CancelAppointmentPresenter cancelAppointmentPresenter, f appManager) {
        cancelAppointmentPresenter.appManager = appManager;
    }

    public static void injectErrorHandler(CancelAppointmentPresenter cancelAppointmentPresenter, RxErrorHandler errorHandler) {
        cancelAppointmentPresenter.errorHandler = errorHandler;
    }
}
