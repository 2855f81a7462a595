package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.CarModel2;
import com.cysania.park.contract.CarListView2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new CarListPresenter on each get(). Every provider is asked exactly once per presenter
 * built.
 */
public final class CarListPresenterFactory implements b_2<CarListPresenter> {
    private final a_2<CarModel2> firstModelProvider;

    private final a_2<CarListView2> secondModelProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<f> appManagerProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<Application> applicationProvider;

    public CarListPresenterFactory(
            a_2<CarModel2> firstModelProvider,
            a_2<CarListView2> secondModelProvider,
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
     * Takes the same arguments in the same order as the constructor. Each parameter has a distinct
     * type argument, so swapping two fails to compile.
     */
    public static CarListPresenterFactory create(
            a_2<CarModel2> firstModelProvider,
            a_2<CarListView2> secondModelProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<f> appManagerProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<Application> applicationProvider) {
        return new CarListPresenterFactory(
                firstModelProvider,
                secondModelProvider,
                errorHandlerProvider,
                appManagerProvider,
                imageLoaderProvider,
                applicationProvider);
    }

    @Override
    public CarListPresenter get() {
        // The constructor gets only the two model values. Everything injected below is still unset
        // while it runs.
        CarListPresenter carListPresenter =
                new CarListPresenter(firstModelProvider.get(), secondModelProvider.get());
        CarListPresenterInjector.injectErrorHandler(carListPresenter, errorHandlerProvider.get());
        CarListPresenterInjector.injectAppManager(carListPresenter, appManagerProvider.get());
        CarListPresenterInjector.injectImageLoader(carListPresenter, imageLoaderProvider.get());
        CarListPresenterInjector.injectApplication(carListPresenter, applicationProvider.get());
        return carListPresenter;
    }
}
