/*
 * Sets five dependencies on an AccountPresenter by writing its fields directly, with one static
 * method per field, so that a Dagger factory or component can fill them in after the presenter
 * exists.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.cysania.park.mvp.model.AccountModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountPresenterMembersInjector {
    public static void injectApplication(AccountPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Writes the field with no null check, and a second call replaces the model stored earlier.
     */
    public static void injectAccountModel(AccountPresenter instance, AccountModel accountModel) {
        instance.accountModel = accountModel;
    }

    public static void injectImageLoader(AccountPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(AccountPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(AccountPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
