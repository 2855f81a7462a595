/*
 * Writes five dependencies into a ModifyPayPwdPresenter's fields through static setters: the
 * Application, ImageLoader, AppManager and RxErrorHandler, plus a RegisterModel2.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.cysania.park.contract.RegisterModel2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyPayPwdPresenterMembersInjector {
    public static void injectApplication(ModifyPayPwdPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * injectService stores the RegisterModel2 in the codeModel field. A null argument is stored
     * unchanged, and a later call overwrites it.
     */
    public static void injectService(ModifyPayPwdPresenter instance, RegisterModel2 codeModel) {
        instance.codeModel = codeModel;
    }

    public static void injectImageLoader(ModifyPayPwdPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ModifyPayPwdPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(ModifyPayPwdPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
