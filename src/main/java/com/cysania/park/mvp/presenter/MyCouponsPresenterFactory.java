/*
 * Supplies Dagger with MyCouponsPresenter objects. Each one is constructed from a CouponModel and
 * a CouponListView. MyCouponsPresenterInjector then fills in the error handler, app manager, image
 * loader and application. The six providers are not consulted until get(), which asks each once
 * per call and returns a new presenter.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.CouponListView;
import com.cysania.park.contract.CouponModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCouponsPresenterFactory implements Factory<MyCouponsPresenter> {
    /**
     * Provides the CouponModel used as the first constructor argument.
     */
    private final Provider<CouponModel> firstModelProvider;

    /**
     * Provides the CouponListView used as the second constructor argument.
     */
    private final Provider<CouponListView> secondModelProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Only keeps references to the providers.
     */
    public MyCouponsPresenterFactory(
            Provider<CouponModel> firstModelProvider,
            Provider<CouponListView> secondModelProvider,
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
     * Static equivalent of the constructor, with no validation of its arguments.
     */
    public static MyCouponsPresenterFactory create(
            Provider<CouponModel> firstModelProvider,
            Provider<CouponListView> secondModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<Application> applicationProvider) {
        return new MyCouponsPresenterFactory(
                firstModelProvider,
                secondModelProvider,
                errorHandlerProvider,
                appManagerProvider,
                imageLoaderProvider,
                applicationProvider);
    }

    @Override
    public MyCouponsPresenter get() {
        // Built before injection, so the injected fields are null during the presenter's
        // constructor.
        MyCouponsPresenter myCouponsPresenter =
                new MyCouponsPresenter(firstModelProvider.get(), secondModelProvider.get());
        // Each call below is a direct field write. Reordering them only changes the order of
        // provider calls.
        MyCouponsPresenterInjector.injectErrorHandler(myCouponsPresenter, errorHandlerProvider.get());
        MyCouponsPresenterInjector.injectAppManager(myCouponsPresenter, appManagerProvider.get());
        MyCouponsPresenterInjector.injectImageLoader(myCouponsPresenter, imageLoaderProvider.get());
        MyCouponsPresenterInjector.injectApplication(myCouponsPresenter, applicationProvider.get());
        // The presenter leaves with all four fields assigned, possibly null if a provider returned
        // null.
        return myCouponsPresenter;
    }
}
