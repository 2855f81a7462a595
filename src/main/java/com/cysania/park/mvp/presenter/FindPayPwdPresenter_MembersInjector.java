/*
 * Static setters that place six dependencies into a FindPayPwdPresenter: a UserDetailsModel and a
 * RegisterModel2 beside the application, image loader, app manager and error handler. Every method
 * is one unchecked field assignment, so nulls are kept as given.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.cysania.park.contract.RegisterModel2;
import com.cysania.park.contract.UserDetailsModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindPayPwdPresenter_MembersInjector {

    public static void injectApplication(FindPayPwdPresenter findPayPwdPresenter, Application application) {
        findPayPwdPresenter.application = application;
    }

    /**
     * The UserDetailsModel goes into verifyCodeRepository; the method name tracks the field, not
     * the type.
     */
    public static void injectVerifyCodeRepository(FindPayPwdPresenter findPayPwdPresenter, UserDetailsModel verifyCodeRepository) {
        findPayPwdPresenter.verifyCodeRepository = verifyCodeRepository;
    }

    /**
     * The RegisterModel2 goes into passwordRepository, likewise named after its field.
     */
    public static void injectPasswordRepository(FindPayPwdPresenter findPayPwdPresenter, RegisterModel2 passwordRepository) {
        findPayPwdPresenter.passwordRepository = passwordRepository;
    }

    public static void injectImageLoader(FindPayPwdPresenter findPayPwdPresenter, ImageLoader imageLoader) {
        findPayPwdPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(FindPayPwdPresenter findPayPwdPresenter, AppManager appManager) {
        findPayPwdPresenter.appManager = appManager;
    }

    public static void injectErrorHandler(FindPayPwdPresenter findPayPwdPresenter, RxErrorHandler errorHandler) {
        findPayPwdPresenter.errorHandler = errorHandler;
    }
}
