/*
 * Dagger Factory for NoSensePayTypePresenter that keeps six Provider objects and uses them in
 * get(). The presenter is constructed from an OrderActionModel and a SelectedCardView. The
 * remaining four values are then passed to NoSensePayTypePresenterInjector before the presenter is
 * returned.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.OrderActionModel;
import com.cysania.park.contract.SelectedCardView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoSensePayTypePresenter_Factory implements Factory<NoSensePayTypePresenter> {
    private final Provider<OrderActionModel> modelProvider;

    /**
     * Supplies the SelectedCardView given to the constructor as its second argument.
     */
    private final Provider<SelectedCardView> repositoryProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<Application> applicationProvider;

    public NoSensePayTypePresenter_Factory(Provider<OrderActionModel> modelProvider, Provider<SelectedCardView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NoSensePayTypePresenter get() {
        // Constructing before injecting means the presenter's constructor runs without the four
        // values supplied below.
        NoSensePayTypePresenter noSensePayTypePresenter = new NoSensePayTypePresenter(modelProvider.get(), repositoryProvider.get());
        // Injection order: error handler, then injectDataCache, app manager and application.
        NoSensePayTypePresenterInjector.injectErrorHandler(noSensePayTypePresenter, errorHandlerProvider.get());
        // The ImageLoader from imageLoaderProvider is passed to injectDataCache. Each get() reads
        // every provider once and returns a new presenter.
        NoSensePayTypePresenterInjector.injectDataCache(noSensePayTypePresenter, imageLoaderProvider.get());
        NoSensePayTypePresenterInjector.injectAppManager(noSensePayTypePresenter, appManagerProvider.get());
        NoSensePayTypePresenterInjector.injectApplication(noSensePayTypePresenter, applicationProvider.get());
        return noSensePayTypePresenter;
    }

    /**
     * Static shortcut that forwards the six providers, unchanged and in order, to the constructor.
     */
    public static NoSensePayTypePresenter_Factory create(Provider<OrderActionModel> modelProvider, Provider<SelectedCardView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
        return new NoSensePayTypePresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);
    }

}
