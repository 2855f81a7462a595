/*
 * Writes the application, image loader, app manager and error handler into fields of a
 * SettingPayPwdPresenter, one static method per field. SettingPayPwdPresenterFactory.get() calls
 * all four just after construction. The direct field access means those fields cannot be private,
 * and if not public they depend on this shared package.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPayPwdPresenterInjector {
    public SettingPayPwdPresenterInjector() {
    }

    public static void injectApplication(SettingPayPwdPresenter instance, Application application) {
        instance.application = application;

    }

    public static void injectImageLoader(SettingPayPwdPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(SettingPayPwdPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(SettingPayPwdPresenter instance, RxErrorHandler errorHandler) {
        // Throws a NullPointerException when instance is null; a null handler is stored as given.
        instance.errorHandler = errorHandler;
    }
}
