/*
 * Dagger Factory for InvoiceTitleListPresenter that stores six Provider objects and combines their
 * values in get(). An InvoiceTitleModel2 and an InvoiceTitleView2 go into the presenter's
 * constructor. The other four values are handed to InvoiceTitleListPresenterInjector afterwards,
 * one call each.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.InvoiceTitleModel2;
import com.cysania.park.contract.InvoiceTitleView2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoiceTitleListPresenter_Factory implements Factory<InvoiceTitleListPresenter> {
    private final Provider<InvoiceTitleModel2> modelProvider;

    /**
     * Provides the InvoiceTitleView2 passed as the second constructor argument.
     */
    private final Provider<InvoiceTitleView2> repositoryProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<Application> applicationProvider;

    public InvoiceTitleListPresenter_Factory(Provider<InvoiceTitleModel2> modelProvider, Provider<InvoiceTitleView2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public InvoiceTitleListPresenter get() {
        // The presenter is built before injection, so its constructor runs without the error
        // handler, image loader, app manager or application set by this factory.
        InvoiceTitleListPresenter invoiceTitleListPresenter = new InvoiceTitleListPresenter(modelProvider.get(), repositoryProvider.get());
        // The four injector calls run in a fixed order: error handler, image loader, app manager,
        // application. Every get() yields a new presenter and calls get() once on each provider.
        InvoiceTitleListPresenterInjector.injectErrorHandler(invoiceTitleListPresenter, errorHandlerProvider.get());
        InvoiceTitleListPresenterInjector.injectImageLoader(invoiceTitleListPresenter, imageLoaderProvider.get());
        InvoiceTitleListPresenterInjector.injectAppManager(invoiceTitleListPresenter, appManagerProvider.get());
        InvoiceTitleListPresenterInjector.injectApplication(invoiceTitleListPresenter, applicationProvider.get());
        return invoiceTitleListPresenter;
    }

    /**
     * Static entry point that forwards its six providers, in the same order, to the constructor.
     */
    public static InvoiceTitleListPresenter_Factory create(Provider<InvoiceTitleModel2> modelProvider, Provider<InvoiceTitleView2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
        return new InvoiceTitleListPresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);
    }

}
