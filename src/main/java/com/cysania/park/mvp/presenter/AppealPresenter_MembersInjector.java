/*
 * Four static setters, each copying one argument into the same-named field of an AppealPresenter;
 * AppealPresenter_Factory.get() calls all four right after construction. No argument is checked,
 * so a null is stored as is, and the target fields must remain reachable from this package.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppealPresenter_MembersInjector {

    public static void injectApplication(AppealPresenter appealPresenter, Application application) {
        appealPresenter.application = application;
    }

    public static void injectImageLoader(AppealPresenter appealPresenter, ImageLoader imageLoader) {
        appealPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(AppealPresenter appealPresenter, AppManager appManager) {
        appealPresenter.appManager = appManager;
    }

    public static void injectErrorHandler(AppealPresenter appealPresenter, RxErrorHandler errorHandler) {
        appealPresenter.errorHandler = errorHandler;
    }
}
