package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Setters for SettingPayPwdPresenter that store each argument without a null check. Renaming or
 * privatising a target field breaks them.
 */
public final class SettingPayPwdPresenterInjector implements b_2<SettingPayPwdPresenter> {
    public SettingPayPwdPresenterInjector() {
    }

    public static void injectApplication(SettingPayPwdPresenter instance, Application application) {
        instance.application = application;

    }

    public static void injectImageLoader(SettingPayPwdPresenter instance, c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(SettingPayPwdPresenter instance, f appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(SettingPayPwdPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
