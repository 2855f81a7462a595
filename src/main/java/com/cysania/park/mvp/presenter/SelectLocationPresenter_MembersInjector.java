/*
 * Static setters that write the application, imageLoader, appManager and errorHandler fields of a
 * SelectLocationPresenter. Each method is a lone assignment with no checks, so null arguments are
 * stored and repeated calls keep only the latest value.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectLocationPresenter_MembersInjector {

    /**
     * The Application argument goes into application; the field must stay non-private for this to
     * compile.
     */
    public static void injectApplication(SelectLocationPresenter selectLocationPresenter, Application application) {
        selectLocationPresenter.application = application;
    }

    /**
     * The ImageLoader argument goes into imageLoader.
     */
    public static void injectImageLoader(SelectLocationPresenter selectLocationPresenter, ImageLoader imageLoader) {
        selectLocationPresenter.imageLoader = imageLoader;
    }

    /**
     * The AppManager argument goes into appManager.
     */
    public static void injectAppManager(SelectLocationPresenter selectLocationPresenter, AppManager appManager) {
        selectLocationPresenter.appManager = appManager;
    }

    public static void injectErrorHandler(SelectLocationPresenter selectLocationPresenter, RxErrorHandler errorHandler) {
        selectLocationPresenter.errorHandler = errorHandler;
    }
}
