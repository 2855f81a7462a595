/*
 * Dagger Factory for WithdrawRecordListPresenter that holds six Provider objects. Each get()
 * constructs the presenter from a ParkingLotModel and a PlateListView. It then passes the error
 * handler, image loader, app manager and application to WithdrawRecordListPresenterInjector, one
 * call each, and returns the presenter.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.ParkingLotModel;
import com.cysania.park.contract.PlateListView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawRecordListPresenter_Factory implements Factory<WithdrawRecordListPresenter> {
    private final Provider<ParkingLotModel> modelProvider;

    /**
     * Supplies the PlateListView handed to the constructor as its second argument.
     */
    private final Provider<PlateListView> repositoryProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<Application> applicationProvider;

    public WithdrawRecordListPresenter_Factory(Provider<ParkingLotModel> modelProvider, Provider<PlateListView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WithdrawRecordListPresenter get() {
        // Construction precedes injection, so the presenter's constructor runs before this factory
        // supplies its four other values.
        WithdrawRecordListPresenter withdrawRecordListPresenter = new WithdrawRecordListPresenter(modelProvider.get(), repositoryProvider.get());
        // Injection order is error handler, image loader, app manager, application. Each get()
        // reads every provider once and returns a new presenter.
        WithdrawRecordListPresenterInjector.injectErrorHandler(withdrawRecordListPresenter, errorHandlerProvider.get());
        WithdrawRecordListPresenterInjector.injectImageLoader(withdrawRecordListPresenter, imageLoaderProvider.get());
        WithdrawRecordListPresenterInjector.injectAppManager(withdrawRecordListPresenter, appManagerProvider.get());
        WithdrawRecordListPresenterInjector.injectApplication(withdrawRecordListPresenter, applicationProvider.get());
        return withdrawRecordListPresenter;
    }

    /**
     * Static shortcut that forwards the six providers, unchanged and in order, to the constructor.
     */
    public static WithdrawRecordListPresenter_Factory create(Provider<ParkingLotModel> modelProvider, Provider<PlateListView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
        return new WithdrawRecordListPresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);
    }

}
