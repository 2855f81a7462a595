/*
 * Creates UnApplyArrearagePresenter instances. get() passes a PoiSearchModel and a
 * ParkingOrderPageView to the constructor, then injects four framework objects and three more
 * models through UnApplyArrearagePresenterMembersInjector. The nine providers are captured once;
 * every get() call queries each of them and constructs a new presenter, and the factory keeps none
 * of its own.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.CarModel2;
import com.cysania.park.contract.ParkingOrderModel;
import com.cysania.park.contract.ParkingOrderPageView;
import com.cysania.park.contract.PoiSearchModel;
import com.cysania.park.contract.ReportModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UnApplyArrearagePresenterFactory implements Factory<UnApplyArrearagePresenter> {
    private final Provider<PoiSearchModel> modelProvider;
    private final Provider<ParkingOrderPageView> repositoryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<Application> applicationProvider;
    /**
     * These three providers feed field injection, not the constructor: a ParkingOrderModel, a
     * ReportModel and a CarModel2.
     */
    private final Provider<ParkingOrderModel> extraServiceProvider;
    private final Provider<ReportModel> extraModelProvider;
    private final Provider<CarModel2> extraRepositoryProvider;

    /**
     * Only stores the providers, so a null provider surfaces as a NullPointerException when get()
     * runs, not here.
     */
    public UnApplyArrearagePresenterFactory(Provider<PoiSearchModel> modelProvider, Provider<ParkingOrderPageView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider, Provider<ParkingOrderModel> extraServiceProvider, Provider<ReportModel> extraModelProvider, Provider<CarModel2> extraRepositoryProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
        this.extraServiceProvider = extraServiceProvider;
        this.extraModelProvider = extraModelProvider;
        this.extraRepositoryProvider = extraRepositoryProvider;
    }

    @Override
    public UnApplyArrearagePresenter get() {
        // Only the PoiSearchModel and the ParkingOrderPageView are available to the constructor;
        // the seven injected fields are assigned after it returns.
        UnApplyArrearagePresenter instance = new UnApplyArrearagePresenter(modelProvider.get(), repositoryProvider.get());
        UnApplyArrearagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        UnApplyArrearagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        UnApplyArrearagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        UnApplyArrearagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        // The three extra models follow the framework objects: injectService puts the
        // ParkingOrderModel into orderModel, injectModel puts the ReportModel into carModel, and
        // injectRepository puts the CarModel2 into userModel.
        UnApplyArrearagePresenterMembersInjector.injectService(instance, extraServiceProvider.get());
        UnApplyArrearagePresenterMembersInjector.injectModel(instance, extraModelProvider.get());
        // This is the last assignment, and the presenter is returned fully populated only after
        // it; if extraRepositoryProvider throws, no presenter is returned.
        UnApplyArrearagePresenterMembersInjector.injectRepository(instance, extraRepositoryProvider.get());
        return instance;
    }

    /**
     * Forwards all nine providers to the constructor in the same order without calling any of
     * them.
     */
    public static UnApplyArrearagePresenterFactory create(Provider<PoiSearchModel> modelProvider, Provider<ParkingOrderPageView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider, Provider<ParkingOrderModel> extraServiceProvider, Provider<ReportModel> extraModelProvider, Provider<CarModel2> extraRepositoryProvider) {
        return new UnApplyArrearagePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider, extraServiceProvider, extraModelProvider, extraRepositoryProvider);
    }
}
