/*
 * Static setters that fill the application, imageLoader, appManager and errorHandler fields of a
 * CalculateRouteForWalkPresenter after it exists. Each is a single field write with no checks, so
 * calling one twice keeps only the last value.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CalculateRouteForWalkPresenter_MembersInjector {

    /**
     * The Application argument goes into application as given; a null is stored without complaint.
     */
    public static void injectApplication(CalculateRouteForWalkPresenter calculateRouteForWalkPresenter, Application application) {
        calculateRouteForWalkPresenter.application = application;
    }

    /**
     * The ImageLoader argument goes into imageLoader.
     */
    public static void injectImageLoader(CalculateRouteForWalkPresenter calculateRouteForWalkPresenter, ImageLoader imageLoader) {
        calculateRouteForWalkPresenter.imageLoader = imageLoader;
    }

    /**
     * The AppManager argument goes into appManager.
     */
    public static void injectAppManager(CalculateRouteForWalkPresenter calculateRouteForWalkPresenter, AppManager appManager) {
        calculateRouteForWalkPresenter.appManager = appManager;
    }

    /**
     * The RxErrorHandler argument replaces whatever errorHandler held before.
     */
    public static void injectErrorHandler(CalculateRouteForWalkPresenter calculateRouteForWalkPresenter, RxErrorHandler errorHandler) {
        calculateRouteForWalkPresenter.errorHandler = errorHandler;
    }
}
