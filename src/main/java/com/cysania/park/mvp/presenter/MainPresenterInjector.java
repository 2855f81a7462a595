/*
 * Assigns six dependencies directly into fields of a MainPresenter, one static method per field.
 * MainPresenterFactory.get() calls all six after constructing the presenter. Because the writes
 * are direct field accesses, the presenter's fields cannot be private, and unless public they rely
 * on both classes sharing this package.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.cysania.park.contract.SiteUpdateModel;
import com.cysania.park.contract.UserDetailsModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterInjector {
    public MainPresenterInjector() {
    }

    public static void injectApplication(MainPresenter instance, Application application) {
        instance.application = application;

    }

    /**
     * Stores the SiteUpdateModel in siteRepository.
     */
    public static void injectRepository(MainPresenter instance, SiteUpdateModel siteApi) {
        instance.siteRepository = siteApi;
    }

    /**
     * Stores the UserDetailsModel in userRepository, despite the method name.
     */
    public static void injectConfig(MainPresenter instance, UserDetailsModel userApi) {
        instance.userRepository = userApi;
    }

    public static void injectImageLoader(MainPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(MainPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
        // A null instance causes a NullPointerException; a null handler is stored as given.
        instance.errorHandler = errorHandler;
    }
}
