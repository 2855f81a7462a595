/*
 * Creates MyWalletPresenter instances. get() constructs one from an AmountInfoModel and a
 * BalanceView, then fills the RxErrorHandler, AppManager, ImageLoader and Application fields
 * through MyWalletPresenterMembersInjector. The factory stores six providers and no result, so
 * each get() call builds a separate presenter.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.contract.BalanceView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyWalletPresenterFactory implements Factory<MyWalletPresenter> {
    /**
     * Supplies the AmountInfoModel for the constructor's first parameter; repositoryProvider
     * supplies the BalanceView for the second.
     */
    private final Provider<AmountInfoModel> modelProvider;
    private final Provider<BalanceView> repositoryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<Application> applicationProvider;

    public MyWalletPresenterFactory(Provider<AmountInfoModel> modelProvider, Provider<BalanceView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MyWalletPresenter get() {
        // The two constructor dependencies are fetched first; the framework objects below arrive
        // only after the constructor has returned.
        MyWalletPresenter instance = new MyWalletPresenter(modelProvider.get(), repositoryProvider.get());
        // Each of these four providers is asked for a value on every get() call, and whether the
        // same object comes back is up to the provider.
        MyWalletPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MyWalletPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        MyWalletPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MyWalletPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Pairs with the public constructor and forwards all six providers in the same order.
     */
    public static MyWalletPresenterFactory create(Provider<AmountInfoModel> modelProvider, Provider<BalanceView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
        return new MyWalletPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);
    }
}
