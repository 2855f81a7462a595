/*
 * Dagger factory for SplashPresenter, built from an AppointmentModel and a ParkingLotView. The six
 * providers are stored by the constructor. Every get() creates a new presenter and assigns the
 * error handler, app manager, image loader and application straight to its fields.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.contract.AppointmentModel;
import com.cysania.park.contract.ParkingLotView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps no state beyond its providers, so one instance can serve any number of get() calls.
 */
public final class SplashPresenterFactory implements Factory<SplashPresenter> {
    private final Provider<AppointmentModel> modelProvider;
    private final Provider<ParkingLotView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<Application> applicationProvider;

    public SplashPresenterFactory(Provider<AppointmentModel> modelProvider, Provider<ParkingLotView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static shortcut that forwards the six providers to the constructor in the same order.
     */
    public static SplashPresenterFactory create(Provider<AppointmentModel> modelProvider, Provider<ParkingLotView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
        return new SplashPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider,
                imageLoaderProvider, applicationProvider);
    }

    @Override
    public SplashPresenter get() {
        // The fields below are set after the constructor, so SplashPresenter's constructor sees
        // them not yet filled by this factory.
        SplashPresenter presenter = new SplashPresenter(modelProvider.get(), viewProvider.get());
        // Direct field writes require these SplashPresenter fields to be visible from this
        // package.
        presenter.errorHandler = errorHandlerProvider.get();
        presenter.appManager = appManagerProvider.get();
        presenter.imageLoader = imageLoaderProvider.get();
        presenter.application = applicationProvider.get();
        return presenter;
    }
}
