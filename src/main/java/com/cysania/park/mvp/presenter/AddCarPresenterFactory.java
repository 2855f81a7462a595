/*
 * Builds AddCarPresenter instances for Dagger. get() pulls a ReportModel and a ToggleView from two
 * providers and passes them to the constructor. It then pulls four framework objects and hands
 * each to AddCarPresenterMembersInjector, which sets it as a field. The six providers are fixed
 * when the factory is built and are read again on every get() call, so each call yields a new
 * presenter; whether the dependencies themselves are shared depends on the providers.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.ReportModel;
import com.cysania.park.contract.ToggleView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddCarPresenterFactory implements Factory<AddCarPresenter> {
    /**
     * Supplies the first constructor argument, while repositoryProvider below supplies the second,
     * a ToggleView.
     */
    private final Provider<ReportModel> modelProvider;
    private final Provider<ToggleView> repositoryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<Application> applicationProvider;

    public AddCarPresenterFactory(Provider<ReportModel> modelProvider, Provider<ToggleView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AddCarPresenter get() {
        // Construction comes first, so the presenter's constructor runs before errorHandler,
        // appManager, imageLoader and application are assigned and cannot rely on them.
        AddCarPresenter instance = new AddCarPresenter(modelProvider.get(), repositoryProvider.get());
        AddCarPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        AddCarPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        AddCarPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        AddCarPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static entry point that only wraps the six providers; no provider is queried until get() is
     * called.
     */
    public static AddCarPresenterFactory create(Provider<ReportModel> modelProvider, Provider<ToggleView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
        return new AddCarPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);
    }
}
