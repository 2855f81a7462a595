/*
 * Creates ParkInfoPresenter objects for Dagger. Each one is constructed from a ParkInfoModel2 and
 * a ParkInfoView, after which ParkInfoPresenterInjector assigns the error handler, app manager,
 * image loader and application. The six providers remain unresolved until get(), and every get()
 * queries each of them once to build a new presenter.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.ParkInfoModel2;
import com.cysania.park.contract.ParkInfoView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ParkInfoPresenterFactory implements Factory<ParkInfoPresenter> {
    /**
     * Provides the ParkInfoModel2 given first to the constructor.
     */
    private final Provider<ParkInfoModel2> firstModelProvider;

    /**
     * Provides the ParkInfoView given second to the constructor.
     */
    private final Provider<ParkInfoView> secondModelProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Stores the providers; no dependency is created here.
     */
    public ParkInfoPresenterFactory(
            Provider<ParkInfoModel2> firstModelProvider,
            Provider<ParkInfoView> secondModelProvider,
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
     * Same as calling the constructor. Null providers are not rejected and fail only when get()
     * calls them.
     */
    public static ParkInfoPresenterFactory create(
            Provider<ParkInfoModel2> firstModelProvider,
            Provider<ParkInfoView> secondModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<Application> applicationProvider) {
        return new ParkInfoPresenterFactory(
                firstModelProvider,
                secondModelProvider,
                errorHandlerProvider,
                appManagerProvider,
                imageLoaderProvider,
                applicationProvider);
    }

    @Override
    public ParkInfoPresenter get() {
        // The presenter is constructed first. Its constructor therefore runs while the four
        // injected fields are still null.
        ParkInfoPresenter parkInfoPresenter =
                new ParkInfoPresenter(firstModelProvider.get(), secondModelProvider.get());
        // Four independent assignments. Their order affects only which provider is queried first.
        ParkInfoPresenterInjector.injectErrorHandler(parkInfoPresenter, errorHandlerProvider.get());
        ParkInfoPresenterInjector.injectAppManager(parkInfoPresenter, appManagerProvider.get());
        ParkInfoPresenterInjector.injectImageLoader(parkInfoPresenter, imageLoaderProvider.get());
        ParkInfoPresenterInjector.injectApplication(parkInfoPresenter, applicationProvider.get());
        // All four fields are assigned before the presenter is returned; nulls from providers are
        // kept.
        return parkInfoPresenter;
    }
}
