/*
 * Builds HomeMiniMapPresenter instances: CarModel3 and MapView2 go to the constructor, then five
 * further values from the providers are assigned directly to the presenter's fields. Each get()
 * call reads every provider again and builds a new presenter, and the factory keeps no other
 * state.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import com.cysania.park.contract.CarModel3;
import com.cysania.park.contract.MapView2;
import com.cysania.park.mvp.model.NearModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeMiniMapPresenterFactory implements Factory<HomeMiniMapPresenter> {
    private final Provider<CarModel3> modelProvider;
    private final Provider<MapView2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    /**
     * Feeds the presenter's nearModel field, a second model alongside the constructor's CarModel3.
     */
    private final Provider<NearModel> nearModelProvider;

    public HomeMiniMapPresenterFactory(Provider<CarModel3> modelProvider, Provider<MapView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<NearModel> nearModelProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.nearModelProvider = nearModelProvider;
    }

    /**
     * Same argument order as the constructor; no provider is read until get().
     */
    public static HomeMiniMapPresenterFactory create(Provider<CarModel3> modelProvider, Provider<MapView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<NearModel> nearModelProvider) {
        return new HomeMiniMapPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, imageLoaderProvider, nearModelProvider);
    }

    @Override
    public HomeMiniMapPresenter get() {
        // The fields set below are still unset while this constructor runs.
        HomeMiniMapPresenter presenter = new HomeMiniMapPresenter(modelProvider.get(), viewProvider.get());
        presenter.errorHandler = errorHandlerProvider.get();
        // The AppManager value is stored in dataManager, and the ImageLoader value below in
        // cacheManager, so these field names differ from the provider names.
        presenter.dataManager = appManagerProvider.get();
        presenter.application = applicationProvider.get();
        presenter.cacheManager = imageLoaderProvider.get();
        presenter.nearModel = nearModelProvider.get();
        // Returned only after all five assignments; a provider that throws leaves get() without a
        // presenter.
        return presenter;
    }
}
