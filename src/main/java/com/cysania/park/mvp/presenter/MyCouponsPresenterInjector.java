/*
 * Writes the four framework dependencies of a MyCouponsPresenter into mApplication, mImageLoader,
 * mAppManager and mErrorHandler. MyCouponsPresenterFactory.get() calls each right after
 * construction. Direct field access needs those fields to be non-private, and shared package
 * membership if they are not public.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCouponsPresenterInjector {
    public MyCouponsPresenterInjector() {
    }

    public static void injectApplication(MyCouponsPresenter instance, Application application) {
        instance.mApplication = application;

    }

    public static void injectImageLoader(MyCouponsPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(MyCouponsPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectErrorHandler(MyCouponsPresenter instance, RxErrorHandler errorHandler) {
        // Throws a NullPointerException for a null instance; stores a null handler unchanged.
        instance.mErrorHandler = errorHandler;
    }
}
