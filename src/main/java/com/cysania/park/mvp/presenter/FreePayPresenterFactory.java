package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.DefaultCarModel;
import com.cysania.park.contract.SwitchView;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new FreePayPresenter per get() call, reading each provider once per build.
 */
public final class FreePayPresenterFactory implements b_2<FreePayPresenter> {
    private final a_2<DefaultCarModel> firstModelProvider;

    private final a_2<SwitchView> secondModelProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<f> appManagerProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<Application> applicationProvider;

    public FreePayPresenterFactory(
            a_2<DefaultCarModel> firstModelProvider,
            a_2<SwitchView> secondModelProvider,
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
     * Mirrors the constructor argument for argument. Adding a dependency means extending both
     * signatures and get().
     */
    public static FreePayPresenterFactory create(
            a_2<DefaultCarModel> firstModelProvider,
            a_2<SwitchView> secondModelProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<f> appManagerProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<Application> applicationProvider) {
        return new FreePayPresenterFactory(
                firstModelProvider,
                secondModelProvider,
                errorHandlerProvider,
                appManagerProvider,
                imageLoaderProvider,
                applicationProvider);
    }

    @Override
    public FreePayPresenter get() {
        // The constructor runs first. The error handler, app manager, image loader and application
        // are assigned only after it returns, so it cannot use them.
        FreePayPresenter freePayPresenter =
                new FreePayPresenter(firstModelProvider.get(), secondModelProvider.get());
        FreePayPresenterInjector.injectErrorHandler(freePayPresenter, errorHandlerProvider.get());
        FreePayPresenterInjector.injectAppManager(freePayPresenter, appManagerProvider.get());
        FreePayPresenterInjector.injectImageLoader(freePayPresenter, imageLoaderProvider.get());
        FreePayPresenterInjector.injectApplication(freePayPresenter, applicationProvider.get());
        return freePayPresenter;
    }
}
