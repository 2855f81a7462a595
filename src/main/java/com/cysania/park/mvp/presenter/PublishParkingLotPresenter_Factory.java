/*
 * Dagger Factory for PublishParkingLotPresenter built from six stored Provider objects. get()
 * constructs the presenter with a ParkingLotEditModel and a ParkingLotDetailView. It then passes
 * the error handler, image loader, app manager and application to
 * PublishParkingLotPresenterInjector, one call per value, and returns the presenter.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.ParkingLotDetailView;
import com.cysania.park.contract.ParkingLotEditModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishParkingLotPresenter_Factory implements Factory<PublishParkingLotPresenter> {
    private final Provider<ParkingLotEditModel> modelProvider;

    /**
     * Supplies the ParkingLotDetailView used as the second constructor argument.
     */
    private final Provider<ParkingLotDetailView> repositoryProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<Application> applicationProvider;

    public PublishParkingLotPresenter_Factory(Provider<ParkingLotEditModel> modelProvider, Provider<ParkingLotDetailView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PublishParkingLotPresenter get() {
        // The presenter exists before any injector call, so its constructor cannot use the four
        // values handed over below.
        PublishParkingLotPresenter publishParkingLotPresenter = new PublishParkingLotPresenter(modelProvider.get(), repositoryProvider.get());
        // Order of injection: error handler, image loader, app manager, application.
        PublishParkingLotPresenterInjector.injectErrorHandler(publishParkingLotPresenter, errorHandlerProvider.get());
        // The ImageLoader value goes through injectPageHelper.
        PublishParkingLotPresenterInjector.injectPageHelper(publishParkingLotPresenter, imageLoaderProvider.get());
        // The AppManager value goes through injectPublishHelper. Every get() asks each provider
        // once and returns a new presenter.
        PublishParkingLotPresenterInjector.injectPublishHelper(publishParkingLotPresenter, appManagerProvider.get());
        PublishParkingLotPresenterInjector.injectApplication(publishParkingLotPresenter, applicationProvider.get());
        return publishParkingLotPresenter;
    }

    /**
     * Static shortcut forwarding its six providers to the constructor in the same order.
     */
    public static PublishParkingLotPresenter_Factory create(Provider<ParkingLotEditModel> modelProvider, Provider<ParkingLotDetailView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
        return new PublishParkingLotPresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);
    }

}
