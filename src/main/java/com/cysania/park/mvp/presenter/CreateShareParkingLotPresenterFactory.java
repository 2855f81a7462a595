/*
 * Builds CreateShareParkingLotPresenter instances from six providers: the model and view pass
 * through the constructor, and the error handler, app manager, image loader and application are
 * set afterwards through CreateShareParkingLotPresenterInjector. The factory holds only providers
 * and reads every one of them again on each get() call, so each call returns a newly constructed
 * presenter.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.contract.ShareParkingModel2;
import com.cysania.park.contract.ShareParkingView2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new CreateShareParkingLotPresenter per get() and then sets its injected fields.
 */
public final class CreateShareParkingLotPresenterFactory implements Factory<CreateShareParkingLotPresenter> {
    private final Provider<ShareParkingModel2> modelProvider;

    private final Provider<ShareParkingView2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Only stores the providers; none is read until get() runs.
     */
    public CreateShareParkingLotPresenterFactory(Provider<ShareParkingModel2> modelProvider, Provider<ShareParkingView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CreateShareParkingLotPresenter get() {
        // The four injected fields are still unset during this constructor call, so the
        // constructor must work with model and view alone.
        CreateShareParkingLotPresenter instance = new CreateShareParkingLotPresenter(modelProvider.get(), viewProvider.get());
        // Each injector call reads its provider at that point; if one throws, get() throws and the
        // presenter is dropped.
        CreateShareParkingLotPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CreateShareParkingLotPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        CreateShareParkingLotPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CreateShareParkingLotPresenterInjector.injectApplication(instance, applicationProvider.get());
        // Returned only after all four injector calls have completed.
        return instance;
    }

    /**
     * Static shortcut for the constructor, with the same argument order.
     */
    public static CreateShareParkingLotPresenterFactory create(Provider<ShareParkingModel2> modelProvider, Provider<ShareParkingView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
        return new CreateShareParkingLotPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);
    }
}
