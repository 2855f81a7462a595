/*
 * Dagger Factory for SelectParkingLotPresenter. Six Provider objects are stored at construction.
 * Each get() builds a presenter from a ParkingLotListModel and a ParkingLotListView, then hands
 * the error handler, image loader, app manager and application to
 * SelectParkingLotPresenterInjector before returning it.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.ParkingLotListModel;
import com.cysania.park.contract.ParkingLotListView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectParkingLotPresenter_Factory implements Factory<SelectParkingLotPresenter> {
    private final Provider<ParkingLotListModel> modelProvider;

    /**
     * Supplies the ParkingLotListView that get() passes as the second constructor argument.
     */
    private final Provider<ParkingLotListView> repositoryProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<Application> applicationProvider;

    public SelectParkingLotPresenter_Factory(Provider<ParkingLotListModel> modelProvider, Provider<ParkingLotListView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SelectParkingLotPresenter get() {
        // Because the constructor runs first, the four injected values are not yet available
        // inside it.
        SelectParkingLotPresenter selectParkingLotPresenter = new SelectParkingLotPresenter(modelProvider.get(), repositoryProvider.get());
        // Injector calls run in a fixed order: error handler, image loader, app manager,
        // application. Every get() creates a new presenter and reads each provider once.
        SelectParkingLotPresenterInjector.injectErrorHandler(selectParkingLotPresenter, errorHandlerProvider.get());
        SelectParkingLotPresenterInjector.injectImageLoader(selectParkingLotPresenter, imageLoaderProvider.get());
        SelectParkingLotPresenterInjector.injectAppManager(selectParkingLotPresenter, appManagerProvider.get());
        SelectParkingLotPresenterInjector.injectApplication(selectParkingLotPresenter, applicationProvider.get());
        return selectParkingLotPresenter;
    }

    /**
     * Static entry point forwarding the six providers, in order and unchanged, to the constructor.
     */
    public static SelectParkingLotPresenter_Factory create(Provider<ParkingLotListModel> modelProvider, Provider<ParkingLotListView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
        return new SelectParkingLotPresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);
    }

}
