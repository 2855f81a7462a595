/*
 * Assigns six dependencies straight into fields of an AuthCarPresenter, including an AccountModel
 * and a Gson instance, with one static setter per field, for use by dependency injection after the
 * presenter is built.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.cysania.park.mvp.model.AccountModel;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthCarPresenterMembersInjector {
    public static void injectApplication(AuthCarPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAccountModel(AuthCarPresenter instance, AccountModel accountModel) {
        instance.accountModel = accountModel;
    }

    /**
     * Stores whatever Gson is passed, including null, and replaces any earlier value; the field
     * must be visible within this package for the direct write to compile.
     */
    public static void injectGson(AuthCarPresenter instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectImageLoader(AuthCarPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(AuthCarPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(AuthCarPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
