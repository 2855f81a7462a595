/*
 * Assigns the four framework dependencies of a CarListPresenter into its fields mApplication,
 * mImageLoader, mAppManager and mErrorHandler, one static method each.
 * CarListPresenterFactory.get() calls them right after construction. The direct field writes need
 * those fields to be non-private, and package-private or protected fields also need this shared
 * package.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarListPresenterInjector {
    public CarListPresenterInjector() {
    }

    public static void injectApplication(CarListPresenter instance, Application application) {
        instance.mApplication = application;

    }

    public static void injectImageLoader(CarListPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(CarListPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectErrorHandler(CarListPresenter instance, RxErrorHandler errorHandler) {
        // Throws a NullPointerException if instance is null; stores a null handler as given.
        instance.mErrorHandler = errorHandler;
    }
}
