package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.ParkInfoModel2;
import com.cysania.park.contract.ParkInfoView;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces a new ParkInfoPresenter per get() call, with each provider read once per presenter.
 */
public final class ParkInfoPresenterFactory implements b_2<ParkInfoPresenter> {
    private final a_2<ParkInfoModel2> firstModelProvider;

    private final a_2<ParkInfoView> secondModelProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<f> appManagerProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<Application> applicationProvider;

    public ParkInfoPresenterFactory(
            a_2<ParkInfoModel2> firstModelProvider,
            a_2<ParkInfoView> secondModelProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<f> appManagerProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<Application> applicationProvider) {
        this.firstModelProvider = firstModelProvider;
        this.secondModelProvider = secondModelProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Same parameters, same order as the constructor. Adding a dependency needs both signatures
     * and get() changed together.
     */
    public static ParkInfoPresenterFactory create(
            a_2<ParkInfoModel2> firstModelProvider,
            a_2<ParkInfoView> secondModelProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<f> appManagerProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<Application> applicationProvider) {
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
        // Construction happens before injection. The error handler, app manager, image loader and
        // application are unset while the ParkInfoPresenter constructor runs.
        ParkInfoPresenter parkInfoPresenter =
                new ParkInfoPresenter(firstModelProvider.get(), secondModelProvider.get());
        ParkInfoPresenterInjector.injectErrorHandler(parkInfoPresenter, errorHandlerProvider.get());
        ParkInfoPresenterInjector.injectAppManager(parkInfoPresenter, appManagerProvider.get());
        ParkInfoPresenterInjector.injectImageLoader(parkInfoPresenter, imageLoaderProvider.get());
        ParkInfoPresenterInjector.injectApplication(parkInfoPresenter, applicationProvider.get());
        return parkInfoPresenter;
    }
}
