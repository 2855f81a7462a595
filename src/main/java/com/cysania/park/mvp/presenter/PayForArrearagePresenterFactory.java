/*
 * Supplies PayForArrearagePresenter instances. get() constructs one with an OwePaymentModel and an
 * OwePaymentView, then injects five fields through PayForArrearagePresenterMembersInjector: the
 * error handler, app manager, image loader, application and an AppealModel2. The seven providers
 * are fixed at construction; each get() call queries all of them and returns a new presenter.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.AppealModel2;
import com.cysania.park.contract.OwePaymentModel;
import com.cysania.park.contract.OwePaymentView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayForArrearagePresenterFactory implements Factory<PayForArrearagePresenter> {
    private final Provider<OwePaymentModel> modelProvider;
    private final Provider<OwePaymentView> repositoryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<Application> applicationProvider;
    /**
     * Provides the AppealModel2 injected through injectArrearageModel, as a field rather than a
     * constructor argument.
     */
    private final Provider<AppealModel2> extraServiceProvider;

    public PayForArrearagePresenterFactory(Provider<OwePaymentModel> modelProvider, Provider<OwePaymentView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider, Provider<AppealModel2> extraServiceProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
        this.extraServiceProvider = extraServiceProvider;
    }

    @Override
    public PayForArrearagePresenter get() {
        // The constructor receives only the model and the view, and it runs before any of the five
        // field assignments below.
        PayForArrearagePresenter instance = new PayForArrearagePresenter(modelProvider.get(), repositoryProvider.get());
        PayForArrearagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        PayForArrearagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        PayForArrearagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        PayForArrearagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        // Final injection step: the AppealModel2 from extraServiceProvider goes in after the
        // framework objects, so the presenter has all its dependencies only once this returns.
        PayForArrearagePresenterMembersInjector.injectArrearageModel(instance, extraServiceProvider.get());
        return instance;
    }

    /**
     * Creates the factory without touching any provider; the seven arguments must keep the
     * constructor's order, with extraServiceProvider last.
     */
    public static PayForArrearagePresenterFactory create(Provider<OwePaymentModel> modelProvider, Provider<OwePaymentView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider, Provider<AppealModel2> extraServiceProvider) {
        return new PayForArrearagePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider, extraServiceProvider);
    }
}
