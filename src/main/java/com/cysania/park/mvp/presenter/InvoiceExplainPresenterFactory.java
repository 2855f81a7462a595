/*
 * Builds InvoiceExplainPresenter instances from six providers: InvoiceExplainModel2 and ResultView
 * pass through the constructor, and four framework values are then set through
 * InvoiceExplainPresenterInjector. Every get() call reads each provider again and returns a newly
 * constructed presenter; the factory itself holds nothing but the providers.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.contract.InvoiceExplainModel2;
import com.cysania.park.contract.ResultView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new InvoiceExplainPresenter per get() and then sets its injected fields.
 */
public final class InvoiceExplainPresenterFactory implements Factory<InvoiceExplainPresenter> {
    private final Provider<InvoiceExplainModel2> modelProvider;

    private final Provider<ResultView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Stores the providers only; none is called here.
     */
    public InvoiceExplainPresenterFactory(Provider<InvoiceExplainModel2> modelProvider, Provider<ResultView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public InvoiceExplainPresenter get() {
        // While this constructor runs the four injected fields are still unset, so it can use only
        // the model and view.
        InvoiceExplainPresenter instance = new InvoiceExplainPresenter(modelProvider.get(), viewProvider.get());
        // The injector calls run in this order, each reading its provider just before writing the
        // field; a provider that throws ends get() with no presenter returned.
        InvoiceExplainPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        InvoiceExplainPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        InvoiceExplainPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        InvoiceExplainPresenterInjector.injectApplication(instance, applicationProvider.get());
        // Only reached once all four fields are filled.
        return instance;
    }

    /**
     * Static shortcut to the constructor with the same argument order.
     */
    public static InvoiceExplainPresenterFactory create(Provider<InvoiceExplainModel2> modelProvider, Provider<ResultView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
        return new InvoiceExplainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);
    }
}
