package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.CouponListView;
import com.cysania.park.contract.CouponModel;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a fresh MyCouponsPresenter on each get(). Nothing is cached, and each provider is called
 * once per build.
 */
public final class MyCouponsPresenterFactory implements b_2<MyCouponsPresenter> {
    private final a_2<CouponModel> firstModelProvider;

    private final a_2<CouponListView> secondModelProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<f> appManagerProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<Application> applicationProvider;

    public MyCouponsPresenterFactory(
            a_2<CouponModel> firstModelProvider,
            a_2<CouponListView> secondModelProvider,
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
     * Argument order is identical to the constructor's. Each parameter type differs, so a
     * misplaced argument is caught at compile time.
     */
    public static MyCouponsPresenterFactory create(
            a_2<CouponModel> firstModelProvider,
            a_2<CouponListView> secondModelProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<f> appManagerProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<Application> applicationProvider) {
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
        // The constructor sees only the CouponModel and CouponListView. The four injected values
        // below arrive after it, so constructor code must not depend on them.
        MyCouponsPresenter myCouponsPresenter =
                new MyCouponsPresenter(firstModelProvider.get(), secondModelProvider.get());
        MyCouponsPresenterInjector.injectErrorHandler(myCouponsPresenter, errorHandlerProvider.get());
        MyCouponsPresenterInjector.injectAppManager(myCouponsPresenter, appManagerProvider.get());
        MyCouponsPresenterInjector.injectImageLoader(myCouponsPresenter, imageLoaderProvider.get());
        MyCouponsPresenterInjector.injectApplication(myCouponsPresenter, applicationProvider.get());
        return myCouponsPresenter;
    }
}
