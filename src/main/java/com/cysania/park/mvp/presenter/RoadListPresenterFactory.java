/*
 * Dagger factory for RoadListPresenter with seven providers. A ReservationModel and a LocationView
 * go to the constructor. The error handler, app manager, application, image loader and a
 * RoadBerthModel are then written into fields. Each get() calls every provider once and returns a
 * new presenter. Here the Application provider comes before the ImageLoader provider, in both the
 * constructor and create().
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import com.cysania.park.contract.LocationView;
import com.cysania.park.contract.ReservationModel;
import com.cysania.park.contract.RoadBerthModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only providers and keeps no presenter, so each get() result is independent of the others.
 */
public final class RoadListPresenterFactory implements Factory<RoadListPresenter> {
    private final Provider<ReservationModel> modelProvider;
    private final Provider<LocationView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    /**
     * Second model, stored in the presenter's roadModel field rather than passed to its
     * constructor.
     */
    private final Provider<RoadBerthModel> roadModelProvider;

    public RoadListPresenterFactory(Provider<ReservationModel> modelProvider, Provider<LocationView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<RoadBerthModel> roadModelProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.roadModelProvider = roadModelProvider;
    }

    /**
     * Static shortcut that takes the providers in constructor order, Application before
     * ImageLoader.
     */
    public static RoadListPresenterFactory create(Provider<ReservationModel> modelProvider, Provider<LocationView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<RoadBerthModel> roadModelProvider) {
        return new RoadListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, imageLoaderProvider, roadModelProvider);
    }

    @Override
    public RoadListPresenter get() {
        // The constructor sees only the model and view; the five fields below are set after it
        // returns.
        RoadListPresenter presenter = new RoadListPresenter(modelProvider.get(), viewProvider.get());
        presenter.errorHandler = errorHandlerProvider.get();
        presenter.appManager = appManagerProvider.get();
        presenter.application = applicationProvider.get();
        // The ImageLoader is stored in the field named cacheManager.
        presenter.cacheManager = imageLoaderProvider.get();
        presenter.roadModel = roadModelProvider.get();
        return presenter;
    }
}
