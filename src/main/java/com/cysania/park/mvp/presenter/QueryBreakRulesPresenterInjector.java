/*
 * Writes the application, image loader, app manager and error handler straight into a
 * QueryBreakRulesPresenter's fields, one static method per field. Each method is a single
 * unchecked assignment, so they work in any order. The fields cannot be private, and unless
 * public, the presenter must stay in this package.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QueryBreakRulesPresenterInjector {
    public QueryBreakRulesPresenterInjector() {
    }

    public static void injectApplication(QueryBreakRulesPresenter instance, Application application) {
        instance.application = application;

    }

    public static void injectImageLoader(QueryBreakRulesPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(QueryBreakRulesPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(QueryBreakRulesPresenter instance, RxErrorHandler errorHandler) {
        // Throws a NullPointerException when instance is null; otherwise stores the handler, null
        // included.
        instance.errorHandler = errorHandler;
    }
}
