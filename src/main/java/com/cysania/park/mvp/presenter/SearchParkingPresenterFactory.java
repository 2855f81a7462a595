/*
 * Builds SearchParkingPresenter objects. get() constructs one from a PaymentModel and a
 * PoiSearchView, then uses SearchParkingPresenterMembersInjector to set its RxErrorHandler,
 * AppManager, ImageLoader and Application fields. The factory holds six providers and no
 * presenter, so each get() call returns a new instance.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.PaymentModel;
import com.cysania.park.contract.PoiSearchView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchParkingPresenterFactory implements Factory<SearchParkingPresenter> {
    /**
     * Supplies the first constructor argument; the PoiSearchView from repositoryProvider is the
     * second.
     */
    private final Provider<PaymentModel> modelProvider;
    private final Provider<PoiSearchView> repositoryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<Application> applicationProvider;

    public SearchParkingPresenterFactory(Provider<PaymentModel> modelProvider, Provider<PoiSearchView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SearchParkingPresenter get() {
        // Construction comes before field injection, so the presenter's constructor cannot use the
        // four framework objects that are set afterwards.
        SearchParkingPresenter instance = new SearchParkingPresenter(modelProvider.get(), repositoryProvider.get());
        // The injection order here is error handler, app manager, image loader, application. The
        // injector's methods do not depend on each other, so this order only decides when each
        // provider is queried.
        SearchParkingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SearchParkingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        SearchParkingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        SearchParkingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static helper that matches the constructor; no provider is called until get().
     */
    public static SearchParkingPresenterFactory create(Provider<PaymentModel> modelProvider, Provider<PoiSearchView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
        return new SearchParkingPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);
    }
}
