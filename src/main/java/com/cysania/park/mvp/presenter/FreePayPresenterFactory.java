/*
 * Creates FreePayPresenter objects for Dagger. Each presenter is built from a DefaultCarModel and
 * a SwitchView. Its error handler, app manager, image loader and application are then assigned
 * through FreePayPresenterInjector. All six providers are kept unresolved until get(), which
 * queries each once per call and returns a new presenter.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.DefaultCarModel;
import com.cysania.park.contract.SwitchView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FreePayPresenterFactory implements Factory<FreePayPresenter> {
    /**
     * Provides the DefaultCarModel used as the first constructor argument.
     */
    private final Provider<DefaultCarModel> firstModelProvider;

    /**
     * Provides the SwitchView used as the second constructor argument.
     */
    private final Provider<SwitchView> secondModelProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Keeps the providers only; no provider is called here.
     */
    public FreePayPresenterFactory(
            Provider<DefaultCarModel> firstModelProvider,
            Provider<SwitchView> secondModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<Application> applicationProvider) {
        this.firstModelProvider = firstModelProvider;
        this.secondModelProvider = secondModelProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Equivalent to the constructor. Null providers are accepted and fail only when get()
     * dereferences them.
     */
    public static FreePayPresenterFactory create(
            Provider<DefaultCarModel> firstModelProvider,
            Provider<SwitchView> secondModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<Application> applicationProvider) {
        return new FreePayPresenterFactory(
                firstModelProvider,
                secondModelProvider,
                errorHandlerProvider,
                appManagerProvider,
                imageLoaderProvider,
                applicationProvider);
    }

    @Override
    public FreePayPresenter get() {
        // Constructed before injection, so the four injected fields are null while
        // FreePayPresenter's constructor runs.
        FreePayPresenter freePayPresenter =
                new FreePayPresenter(firstModelProvider.get(), secondModelProvider.get());
        // Four independent field assignments follow. Their order only decides which provider is
        // queried first.
        FreePayPresenterInjector.injectErrorHandler(freePayPresenter, errorHandlerProvider.get());
        FreePayPresenterInjector.injectAppManager(freePayPresenter, appManagerProvider.get());
        FreePayPresenterInjector.injectImageLoader(freePayPresenter, imageLoaderProvider.get());
        FreePayPresenterInjector.injectApplication(freePayPresenter, applicationProvider.get());
        // All four fields are set at this point, possibly to null if a provider returned null.
        return freePayPresenter;
    }
}
