/*
 * Supplies InvoiceOrderPresenter instances to Dagger. Each get() call constructs one from an
 * InvoiceOrderModel2 and an InvoiceOrderView, then has InvoiceOrderPresenterMembersInjector assign
 * the RxErrorHandler, AppManager, ImageLoader and Application. The factory holds six providers and
 * no cached presenter, so two get() calls give two distinct objects.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.InvoiceOrderModel2;
import com.cysania.park.contract.InvoiceOrderView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoiceOrderPresenterFactory implements Factory<InvoiceOrderPresenter> {
    /**
     * Supplies the first constructor argument; the InvoiceOrderView for the second comes from
     * repositoryProvider.
     */
    private final Provider<InvoiceOrderModel2> modelProvider;
    private final Provider<InvoiceOrderView> repositoryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<Application> applicationProvider;

    public InvoiceOrderPresenterFactory(Provider<InvoiceOrderModel2> modelProvider, Provider<InvoiceOrderView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public InvoiceOrderPresenter get() {
        // Constructor injection happens before member injection, so the four framework fields are
        // not yet set while the constructor runs.
        InvoiceOrderPresenter instance = new InvoiceOrderPresenter(modelProvider.get(), repositoryProvider.get());
        // Each provider's get() is called once per presenter here, and if a provider returns null
        // the field is simply set to null.
        InvoiceOrderPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        InvoiceOrderPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        InvoiceOrderPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        InvoiceOrderPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Wraps the providers without calling any of them, so building the factory has no side effects
     * on the dependencies.
     */
    public static InvoiceOrderPresenterFactory create(Provider<InvoiceOrderModel2> modelProvider, Provider<InvoiceOrderView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
        return new InvoiceOrderPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);
    }
}
