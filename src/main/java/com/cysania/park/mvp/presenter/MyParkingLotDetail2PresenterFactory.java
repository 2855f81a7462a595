/*
 * Dagger factory for MyParkingLotDetail2Presenter with seven providers. On each get() it builds
 * the presenter from a PasswordModel and a MyParkingLotDetailView. It then sends the other five
 * values through the static setters of MyParkingLotDetail2PresenterMembersInjector instead of
 * writing the fields itself. The seventh provider, a ParkingLotDetailModel2, ends up in the
 * presenter's parkingLotDetailService field.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.contract.MyParkingLotDetailView;
import com.cysania.park.contract.ParkingLotDetailModel2;
import com.cysania.park.contract.PasswordModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new MyParkingLotDetail2Presenter per get() and then sets its injected fields.
 */
public final class MyParkingLotDetail2PresenterFactory implements Factory<MyParkingLotDetail2Presenter> {
    private final Provider<PasswordModel> modelProvider;

    private final Provider<MyParkingLotDetailView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Second model dependency, set as a field rather than passed to the constructor.
     */
    private final Provider<ParkingLotDetailModel2> parkingLotDetailServiceProvider;

    public MyParkingLotDetail2PresenterFactory(Provider<PasswordModel> modelProvider, Provider<MyParkingLotDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider, Provider<ParkingLotDetailModel2> parkingLotDetailServiceProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
        this.parkingLotDetailServiceProvider = parkingLotDetailServiceProvider;
    }

    @Override
    public MyParkingLotDetail2Presenter get() {
        // The constructor takes only the model and view, so code in it sees the five injected
        // fields still unset by this factory.
        MyParkingLotDetail2Presenter instance = new MyParkingLotDetail2Presenter(modelProvider.get(), viewProvider.get());
        // All field access goes through the members injector, so a change to a presenter field
        // name only needs a matching change in MyParkingLotDetail2PresenterMembersInjector.
        MyParkingLotDetail2PresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MyParkingLotDetail2PresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        MyParkingLotDetail2PresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MyParkingLotDetail2PresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        // Every provider, this one included, is called once per presenter built.
        MyParkingLotDetail2PresenterMembersInjector.injectParkingLotDetailService(instance, parkingLotDetailServiceProvider.get());
        return instance;
    }

    /**
     * Takes the same seven providers in the same order as the constructor and forwards them.
     */
    public static MyParkingLotDetail2PresenterFactory create(Provider<PasswordModel> modelProvider, Provider<MyParkingLotDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider, Provider<ParkingLotDetailModel2> parkingLotDetailServiceProvider) {
        return new MyParkingLotDetail2PresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider, parkingLotDetailServiceProvider);
    }
}
