/*
 * Creates BindWithdrawAccountPresenter objects on demand. get() constructs one from a
 * ParkingSpotModel and a BaseDialogView, then injects the RxErrorHandler, AppManager, ImageLoader
 * and Application through BindWithdrawAccountPresenterMembersInjector. The factory keeps only its
 * six providers and never stores a presenter, so every get() call builds a fresh instance.
 * create() is the static way for a Dagger component to obtain the factory.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.BaseDialogView;
import com.cysania.park.contract.ParkingSpotModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindWithdrawAccountPresenterFactory implements Factory<BindWithdrawAccountPresenter> {
    /**
     * Provider of the ParkingSpotModel passed as the constructor's first argument; the
     * BaseDialogView from repositoryProvider is the second.
     */
    private final Provider<ParkingSpotModel> modelProvider;
    private final Provider<BaseDialogView> repositoryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<Application> applicationProvider;

    public BindWithdrawAccountPresenterFactory(Provider<ParkingSpotModel> modelProvider, Provider<BaseDialogView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public BindWithdrawAccountPresenter get() {
        // Both constructor arguments are resolved before any field injection, so if either
        // provider throws, nothing further is injected and no presenter is returned.
        BindWithdrawAccountPresenter instance = new BindWithdrawAccountPresenter(modelProvider.get(), repositoryProvider.get());
        // Fields are injected in this order: error handler, app manager, image loader,
        // application. Each provider is asked once per get() call.
        BindWithdrawAccountPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        BindWithdrawAccountPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        BindWithdrawAccountPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        BindWithdrawAccountPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static BindWithdrawAccountPresenterFactory create(Provider<ParkingSpotModel> modelProvider, Provider<BaseDialogView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
        return new BindWithdrawAccountPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);
    }
}
