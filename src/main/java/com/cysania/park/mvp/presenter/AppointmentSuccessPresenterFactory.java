/*
 * Builds AppointmentSuccessPresenter instances from seven providers: the model and view go to the
 * constructor, and the remaining five values are written in afterwards through
 * AppointmentSuccessPresenterInjector. The factory keeps only the providers, and get() asks each
 * one again on every call, so whether two presenters share a dependency depends on how each
 * provider is scoped. create is a static shortcut for the constructor with the same argument
 * order.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.contract.AppointmentOrderDetailModel2;
import com.cysania.park.contract.ParkingRecordModel3;
import com.cysania.park.contract.PermissionView2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new AppointmentSuccessPresenter per get() and then sets its five fields.
 */
public final class AppointmentSuccessPresenterFactory implements Factory<AppointmentSuccessPresenter> {
    private final Provider<ParkingRecordModel3> modelProvider;

    private final Provider<PermissionView2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Its value goes in through injectNavigator, not through a setter named after the model.
     */
    private final Provider<AppointmentOrderDetailModel2> orderDetailModelProvider;

    public AppointmentSuccessPresenterFactory(Provider<ParkingRecordModel3> modelProvider, Provider<PermissionView2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider,
            Provider<AppointmentOrderDetailModel2> orderDetailModelProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
        this.orderDetailModelProvider = orderDetailModelProvider;
    }

    @Override
    public AppointmentSuccessPresenter get() {
        // Model and view are the only values available to the presenter's constructor; everything
        // injected below is still unset while the constructor runs.
        AppointmentSuccessPresenter instance = new AppointmentSuccessPresenter(modelProvider.get(), viewProvider.get());
        AppointmentSuccessPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        // Each injector call reads its provider at that moment; if any provider throws, the
        // exception leaves get() and the partly filled presenter is dropped.
        AppointmentSuccessPresenterInjector.injectNavigator(instance, orderDetailModelProvider.get());
        AppointmentSuccessPresenterInjector.injectApplication(instance, applicationProvider.get());
        AppointmentSuccessPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        AppointmentSuccessPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        // Returned only after all five fields are set, so callers never receive a partly injected
        // presenter.
        return instance;
    }

    /**
     * Stores the providers without calling any of them; nothing is resolved until get() runs.
     */
    public static AppointmentSuccessPresenterFactory create(Provider<ParkingRecordModel3> modelProvider,
            Provider<PermissionView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider,
            Provider<Application> applicationProvider, Provider<AppointmentOrderDetailModel2> orderDetailModelProvider) {
        return new AppointmentSuccessPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                appManagerProvider, imageLoaderProvider, applicationProvider, orderDetailModelProvider);
    }
}
