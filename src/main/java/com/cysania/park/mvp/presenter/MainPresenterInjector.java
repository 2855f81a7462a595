package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.b_2;

import com.cysania.park.contract.SiteUpdateModel;
import com.cysania.park.contract.UserDetailsModel;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters for MainPresenter. Two of them write to fields whose names differ from the method
 * names.
 */
public final class MainPresenterInjector implements b_2<MainPresenter> {
    public MainPresenterInjector() {
    }

    public static void injectApplication(MainPresenter instance, Application application) {
        instance.application = application;

    }

    /**
     * The SiteUpdateModel is stored in siteRepository.
     */
    public static void injectRepository(MainPresenter instance, SiteUpdateModel siteApi) {
        instance.siteRepository = siteApi;
    }

    /**
     * The UserDetailsModel is stored in userRepository, not in a config field.
     */
    public static void injectConfig(MainPresenter instance, UserDetailsModel userApi) {
        instance.userRepository = userApi;
    }

    public static void injectImageLoader(MainPresenter instance, c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(MainPresenter instance, f appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
