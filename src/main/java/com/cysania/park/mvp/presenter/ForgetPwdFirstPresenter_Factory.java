/*
 * Dagger Factory that assembles ForgetPwdFirstPresenter objects from six stored Provider objects.
 * Each get() call builds the presenter from a StatusModel and a ShareInfoView. It then hands the
 * error handler, image loader, app manager and application to ForgetPwdFirstPresenterInjector one
 * by one before returning the presenter.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.ShareInfoView;
import com.cysania.park.contract.StatusModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPwdFirstPresenter_Factory implements Factory<ForgetPwdFirstPresenter> {
    private final Provider<StatusModel> modelProvider;

    /**
     * Supplies the ShareInfoView that becomes the second constructor argument.
     */
    private final Provider<ShareInfoView> repositoryProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<Application> applicationProvider;

    public ForgetPwdFirstPresenter_Factory(Provider<StatusModel> modelProvider, Provider<ShareInfoView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ForgetPwdFirstPresenter get() {
        // Construction comes before the injector calls, so the presenter's constructor cannot use
        // the four values passed in afterwards.
        ForgetPwdFirstPresenter forgetPwdFirstPresenter = new ForgetPwdFirstPresenter(modelProvider.get(), repositoryProvider.get());
        // Injection order here is error handler, image loader, app manager, application. Each
        // get() calls every provider's get() once and returns a new presenter.
        ForgetPwdFirstPresenterInjector.injectErrorHandler(forgetPwdFirstPresenter, errorHandlerProvider.get());
        ForgetPwdFirstPresenterInjector.injectImageLoader(forgetPwdFirstPresenter, imageLoaderProvider.get());
        ForgetPwdFirstPresenterInjector.injectAppManager(forgetPwdFirstPresenter, appManagerProvider.get());
        ForgetPwdFirstPresenterInjector.injectApplication(forgetPwdFirstPresenter, applicationProvider.get());
        return forgetPwdFirstPresenter;
    }

    /**
     * Static shortcut that passes the six providers, unchanged and in order, to the constructor.
     */
    public static ForgetPwdFirstPresenter_Factory create(Provider<StatusModel> modelProvider, Provider<ShareInfoView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
        return new ForgetPwdFirstPresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);
    }

}
