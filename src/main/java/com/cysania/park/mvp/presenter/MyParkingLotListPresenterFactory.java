/*
 * Dagger factory for MyParkingLotListPresenter. Each get() takes a MyParkingLotModel and a
 * MyParkingLotView for the constructor. It then passes the error handler, app manager, image
 * loader, application and a SiteUpdateModel to MyParkingLotListPresenterInjector, one static call
 * per value. The SiteUpdateModel goes through injectRepository, so its name on the presenter side
 * differs from the provider's name.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.contract.MyParkingLotModel;
import com.cysania.park.contract.MyParkingLotView;
import com.cysania.park.contract.SiteUpdateModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new MyParkingLotListPresenter per get() and then sets its injected fields.
 */
public final class MyParkingLotListPresenterFactory implements Factory<MyParkingLotListPresenter> {
    private final Provider<MyParkingLotModel> modelProvider;

    private final Provider<MyParkingLotView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Seventh provider; its value is used only in the injectRepository call.
     */
    private final Provider<SiteUpdateModel> siteUpdateModelProvider;

    public MyParkingLotListPresenterFactory(Provider<MyParkingLotModel> modelProvider, Provider<MyParkingLotView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider, Provider<SiteUpdateModel> siteUpdateModelProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
        this.siteUpdateModelProvider = siteUpdateModelProvider;
    }

    @Override
    public MyParkingLotListPresenter get() {
        // The constructor gets only the model and view, and the five later values arrive through
        // the injector calls below.
        MyParkingLotListPresenter instance = new MyParkingLotListPresenter(modelProvider.get(), viewProvider.get());
        // Each injector call takes the new instance first and one fresh provider value second.
        MyParkingLotListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MyParkingLotListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        MyParkingLotListPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MyParkingLotListPresenterInjector.injectApplication(instance, applicationProvider.get());
        // The SiteUpdateModel is handed to injectRepository, and which presenter member that fills
        // is decided inside the injector.
        MyParkingLotListPresenterInjector.injectRepository(instance, siteUpdateModelProvider.get());
        return instance;
    }

    /**
     * Static entry point that takes the providers in constructor order and forwards them.
     */
    public static MyParkingLotListPresenterFactory create(Provider<MyParkingLotModel> modelProvider, Provider<MyParkingLotView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider, Provider<SiteUpdateModel> siteUpdateModelProvider) {
        return new MyParkingLotListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider, siteUpdateModelProvider);
    }
}
