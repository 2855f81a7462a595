package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for CalculateRouteForWalkPresenter fields. Each replaces its field with whatever
 * is passed, null included.
 */
public final class CalculateRouteForWalkPresenter_MembersInjector implements b_2<CalculateRouteForWalkPresenter> {

    public static void injectApplication(CalculateRouteForWalkPresenter calculateRouteForWalkPresenter, Application application) {
        calculateRouteForWalkPresenter.application = application;
    }

    /**
     * The c_2 argument goes into imageLoader.
     */
    public static void injectAppManager(CalculateRouteForWalkPresenter calculateRouteForWalkPresenter, c_2 imageLoader) {
        calculateRouteForWalkPresenter.imageLoader = imageLoader;
    }

    /**
     * The f argument goes into appManager.
     */
    public static void injectImageLoader(CalculateRouteForWalkPresenter calculateRouteForWalkPresenter, f appManager) {
        calculateRouteForWalkPresenter.appManager = appManager;
    }

    public static void injectErrorHandler(CalculateRouteForWalkPresenter calculateRouteForWalkPresenter, RxErrorHandler errorHandler) {
        calculateRouteForWalkPresenter.errorHandler = errorHandler;
    }
}
