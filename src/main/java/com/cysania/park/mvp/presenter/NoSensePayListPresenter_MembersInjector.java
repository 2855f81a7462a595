/*
 * Four static setters for a NoSensePayListPresenter, each writing its argument into the field of
 * the same name: application, imageLoader, appManager and errorHandler. They perform no null
 * checks and simply overwrite any earlier value, which requires those fields to stay accessible
 * from this package.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoSensePayListPresenter_MembersInjector {

    public static void injectApplication(NoSensePayListPresenter noSensePayListPresenter, Application application) {
        noSensePayListPresenter.application = application;
    }

    public static void injectImageLoader(NoSensePayListPresenter noSensePayListPresenter, ImageLoader imageLoader) {
        noSensePayListPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(NoSensePayListPresenter noSensePayListPresenter, AppManager appManager) {
        noSensePayListPresenter.appManager = appManager;
    }

    public static void injectErrorHandler(NoSensePayListPresenter noSensePayListPresenter, RxErrorHandler errorHandler) {
        noSensePayListPresenter.errorHandler = errorHandler;
    }
}
