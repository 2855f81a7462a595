/*
 * Builds AppealPresenter instances for Dagger. The six Provider objects passed in are held, and
 * each get() call pulls a value from every one of them. The first two values go to the
 * constructor, and the remaining four are written into fields through
 * AppealPresenter_MembersInjector. The static create method only wraps the constructor.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.AppealModel2;
import com.cysania.park.contract.AppealView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppealPresenter_Factory implements Factory<AppealPresenter> {
    private final Provider<AppealModel2> modelProvider;

    /**
     * Supplies an AppealView, which get() passes as the second constructor argument.
     */
    private final Provider<AppealView> repositoryProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<Application> applicationProvider;

    public AppealPresenter_Factory(Provider<AppealModel2> modelProvider, Provider<AppealView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppealPresenter get() {
        // The constructor runs before any field injection, so code inside the AppealPresenter
        // constructor cannot yet see errorHandler, appManager, imageLoader or application.
        AppealPresenter appealPresenter = new AppealPresenter(modelProvider.get(), repositoryProvider.get());
        // Each injector call writes a separate field, so the order of these four calls has no
        // effect. Every get() asks each provider again and returns a new presenter.
        AppealPresenter_MembersInjector.injectErrorHandler(appealPresenter, errorHandlerProvider.get());
        AppealPresenter_MembersInjector.injectAppManager(appealPresenter, appManagerProvider.get());
        AppealPresenter_MembersInjector.injectImageLoader(appealPresenter, imageLoaderProvider.get());
        AppealPresenter_MembersInjector.injectApplication(appealPresenter, applicationProvider.get());
        return appealPresenter;
    }

    public static AppealPresenter_Factory create(Provider<AppealModel2> modelProvider, Provider<AppealView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
        return new AppealPresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);
    }

}
