/*
 * Holds the four static field setters that SearchParkingPresenterFactory.get() calls after
 * constructing a SearchParkingPresenter, writing the Application, ImageLoader, AppManager and
 * RxErrorHandler directly.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchParkingPresenterMembersInjector {
    public static void injectApplication(SearchParkingPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(SearchParkingPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(SearchParkingPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * Assigns without checking for null, and a repeated call replaces the previous handler.
     */
    public static void injectErrorHandler(SearchParkingPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
