/*
 * Builds SettingPayPwdPresenter objects for Dagger. Each one is constructed from a RegisterModel2
 * and a TitleView. SettingPayPwdPresenterInjector then assigns the error handler, app manager,
 * image loader and application. The six providers are only stored until get(), which queries each
 * once per call and returns a new presenter.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.RegisterModel2;
import com.cysania.park.contract.TitleView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPayPwdPresenterFactory implements Factory<SettingPayPwdPresenter> {
    /**
     * Provides the RegisterModel2 used as the first constructor argument.
     */
    private final Provider<RegisterModel2> firstModelProvider;

    /**
     * Provides the TitleView used as the second constructor argument.
     */
    private final Provider<TitleView> secondModelProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Stores the providers only; none is called here.
     */
    public SettingPayPwdPresenterFactory(
            Provider<RegisterModel2> firstModelProvider,
            Provider<TitleView> secondModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<Application> applicationProvider) {
        this.firstModelProvider = firstModelProvider;
        this.secondModelProvider = secondModelProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static equivalent of the constructor. Null providers are accepted and fail only when get()
     * calls them.
     */
    public static SettingPayPwdPresenterFactory create(
            Provider<RegisterModel2> firstModelProvider,
            Provider<TitleView> secondModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<Application> applicationProvider) {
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
        // Constructed before injection, so the four injected fields are still null inside
        // SettingPayPwdPresenter's constructor.
        SettingPayPwdPresenter settingPayPwdPresenter =
                new SettingPayPwdPresenter(firstModelProvider.get(), secondModelProvider.get());
        // Four independent field writes. Reordering them only changes which provider is asked
        // first.
        SettingPayPwdPresenterInjector.injectErrorHandler(settingPayPwdPresenter, errorHandlerProvider.get());
        SettingPayPwdPresenterInjector.injectAppManager(settingPayPwdPresenter, appManagerProvider.get());
        SettingPayPwdPresenterInjector.injectImageLoader(settingPayPwdPresenter, imageLoaderProvider.get());
        SettingPayPwdPresenterInjector.injectApplication(settingPayPwdPresenter, applicationProvider.get());
        // Returned only after all four assignments, possibly holding nulls if providers returned
        // null.
        return settingPayPwdPresenter;
    }
}
