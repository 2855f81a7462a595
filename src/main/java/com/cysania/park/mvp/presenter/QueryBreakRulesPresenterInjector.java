package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each setter assigns its argument unchanged and has no null check, so a null argument leaves that
 * presenter field null. The fields must remain visible to this package.
 */
public final class QueryBreakRulesPresenterInjector implements b_2<QueryBreakRulesPresenter> {
    public QueryBreakRulesPresenterInjector() {
    }

    public static void injectApplication(QueryBreakRulesPresenter instance, Application application) {
        instance.application = application;

    }

    public static void injectImageLoader(QueryBreakRulesPresenter instance, c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(QueryBreakRulesPresenter instance, f appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(QueryBreakRulesPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
