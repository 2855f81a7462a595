/*
 * Dagger factory for ParkingLotApplyPresenter, built from a ParkingOrderSubmitModel2 and an
 * OrderInfoView. Every get() creates a new presenter and passes the four remaining provider values
 * through ParkingLotApplyPresenterMembersInjector, which writes them into the presenter's fields.
 * No value is cached: each get() calls get() on all six providers.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.contract.OrderInfoView;
import com.cysania.park.contract.ParkingOrderSubmitModel2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new ParkingLotApplyPresenter per get() and then sets its injected fields.
 */
public final class ParkingLotApplyPresenterFactory implements Factory<ParkingLotApplyPresenter> {
    private final Provider<ParkingOrderSubmitModel2> modelProvider;

    private final Provider<OrderInfoView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<Application> applicationProvider;

    public ParkingLotApplyPresenterFactory(Provider<ParkingOrderSubmitModel2> modelProvider, Provider<OrderInfoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ParkingLotApplyPresenter get() {
        // The four injected fields are filled only after the constructor returns, so the
        // presenter's constructor cannot rely on them.
        ParkingLotApplyPresenter instance = new ParkingLotApplyPresenter(modelProvider.get(), viewProvider.get());
        // The order of these setter calls does not matter, because each one writes a different
        // field.
        ParkingLotApplyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ParkingLotApplyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        ParkingLotApplyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ParkingLotApplyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Forwards to the constructor with the providers in the same order.
     */
    public static ParkingLotApplyPresenterFactory create(Provider<ParkingOrderSubmitModel2> modelProvider, Provider<OrderInfoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
        return new ParkingLotApplyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);
    }
}
