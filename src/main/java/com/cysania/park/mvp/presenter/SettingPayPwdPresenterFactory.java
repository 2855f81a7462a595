package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.RegisterModel2;
import com.cysania.park.contract.TitleView;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Returns a newly built SettingPayPwdPresenter on each get(). Nothing is shared between calls.
 */
public final class SettingPayPwdPresenterFactory implements b_2<SettingPayPwdPresenter> {
    private final a_2<RegisterModel2> firstModelProvider;

    private final a_2<TitleView> secondModelProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<f> appManagerProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<Application> applicationProvider;

    public SettingPayPwdPresenterFactory(
            a_2<RegisterModel2> firstModelProvider,
            a_2<TitleView> secondModelProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<f> appManagerProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<Application> applicationProvider) {
        this.firstModelProvider = firstModelProvider;
        this.secondModelProvider = secondModelProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Forwards its six providers to the constructor in the same order. Distinct parameter types
     * make a swap a compile error.
     */
    public static SettingPayPwdPresenterFactory create(
            a_2<RegisterModel2> firstModelProvider,
            a_2<TitleView> secondModelProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<f> appManagerProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<Application> applicationProvider) {
        return new SettingPayPwdPresenterFactory(
                firstModelProvider,
                secondModelProvider,
                errorHandlerProvider,
                appManagerProvider,
                imageLoaderProvider,
                applicationProvider);
    }

    @Override
    public SettingPayPwdPresenter get() {
        // The constructor gets the RegisterModel2 and TitleView only. The injected error handler,
        // app manager, image loader and application are still unassigned while it runs.
        SettingPayPwdPresenter settingPayPwdPresenter =
                new SettingPayPwdPresenter(firstModelProvider.get(), secondModelProvider.get());
        SettingPayPwdPresenterInjector.injectErrorHandler(settingPayPwdPresenter, errorHandlerProvider.get());
        SettingPayPwdPresenterInjector.injectAppManager(settingPayPwdPresenter, appManagerProvider.get());
        SettingPayPwdPresenterInjector.injectImageLoader(settingPayPwdPresenter, imageLoaderProvider.get());
        SettingPayPwdPresenterInjector.injectApplication(settingPayPwdPresenter, applicationProvider.get());
        return settingPayPwdPresenter;
    }
}
