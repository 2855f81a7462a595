/*
 * Dagger factory for ParkPresenter, built from a BerthModel and a PlatePermissionView. The
 * providers are stored by the constructor. Each get() builds a presenter and then assigns the
 * error handler, app manager, image loader and application directly to its fields. create() only
 * forwards to the constructor, so the two can be used interchangeably.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.BerthModel;
import com.cysania.park.contract.PlatePermissionView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ParkPresenter on every get() and sets its injected fields.
 */
public final class ParkPresenterFactory implements Factory<ParkPresenter> {
    private final Provider<BerthModel> modelProvider;

    private final Provider<PlatePermissionView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<Application> applicationProvider;

    public ParkPresenterFactory(
            Provider<BerthModel> modelProvider,
            Provider<PlatePermissionView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static shortcut that passes the six providers unchanged to the constructor.
     */
    public static ParkPresenterFactory create(
            Provider<BerthModel> modelProvider,
            Provider<PlatePermissionView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<Application> applicationProvider) {
        return new ParkPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                appManagerProvider, imageLoaderProvider, applicationProvider);
    }

    @Override
    public ParkPresenter get() {
        // Both providers are asked again here, and a new ParkPresenter is returned on every get().
        ParkPresenter instance = new ParkPresenter(modelProvider.get(), viewProvider.get());
        // These four fields are written after construction, so ParkPresenter's constructor runs
        // before this factory sets any of them; the fields must be visible from this package.
        instance.errorHandler = errorHandlerProvider.get();
        instance.appManager = appManagerProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }
}
