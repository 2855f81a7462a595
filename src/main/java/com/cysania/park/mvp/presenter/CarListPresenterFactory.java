/*
 * Supplies Dagger with CarListPresenter objects. It constructs each one from a CarModel2 and a
 * CarListView2, then fills in the error handler, app manager, image loader and application via
 * CarListPresenterInjector. The providers stay untouched until get(), and each call of get()
 * queries all six once and yields a new presenter.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.CarModel2;
import com.cysania.park.contract.CarListView2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarListPresenterFactory implements Factory<CarListPresenter> {
    /**
     * Source of the CarModel2 given to the presenter's constructor.
     */
    private final Provider<CarModel2> firstModelProvider;

    /**
     * Source of the CarListView2 given as the second constructor argument.
     */
    private final Provider<CarListView2> secondModelProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Stores the providers without calling them.
     */
    public CarListPresenterFactory(
            Provider<CarModel2> firstModelProvider,
            Provider<CarListView2> secondModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<Application> applicationProvider) {
        this.firstModelProvider = firstModelProvider;
        this.secondModelProvider = secondModelProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static alternative to the constructor with identical arguments and no null checks.
     */
    public static CarListPresenterFactory create(
            Provider<CarModel2> firstModelProvider,
            Provider<CarListView2> secondModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<Application> applicationProvider) {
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
        // Building the presenter before injecting means its constructor sees the four injected
        // fields as null.
        CarListPresenter carListPresenter =
                new CarListPresenter(firstModelProvider.get(), secondModelProvider.get());
        // Each injector call assigns one field directly. A null from a provider is stored without
        // any check.
        CarListPresenterInjector.injectErrorHandler(carListPresenter, errorHandlerProvider.get());
        CarListPresenterInjector.injectAppManager(carListPresenter, appManagerProvider.get());
        CarListPresenterInjector.injectImageLoader(carListPresenter, imageLoaderProvider.get());
        CarListPresenterInjector.injectApplication(carListPresenter, applicationProvider.get());
        // Returned only after all four injections have run, so callers get a fully wired
        // presenter.
        return carListPresenter;
    }
}
