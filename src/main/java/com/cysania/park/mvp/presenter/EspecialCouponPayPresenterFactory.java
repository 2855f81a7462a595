/*
 * Produces EspecialCouponPayPresenter instances. get() calls the constructor with a
 * PaymentOrderModel and an AmountView, then uses EspecialCouponPayPresenterMembersInjector to set
 * five fields: the error handler, app manager, image loader, application and an AmountInfoModel.
 * The seven providers are captured once and consulted on every get() call, and each call
 * constructs a new presenter.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.contract.AmountView;
import com.cysania.park.contract.PaymentOrderModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EspecialCouponPayPresenterFactory implements Factory<EspecialCouponPayPresenter> {
    private final Provider<PaymentOrderModel> modelProvider;
    private final Provider<AmountView> repositoryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<Application> applicationProvider;
    /**
     * Provides the AmountInfoModel that get() injects last, through injectCouponPayModel, after
     * the four framework fields.
     */
    private final Provider<AmountInfoModel> extraModelProvider;

    public EspecialCouponPayPresenterFactory(Provider<PaymentOrderModel> modelProvider, Provider<AmountView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider, Provider<AmountInfoModel> extraModelProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
        this.extraModelProvider = extraModelProvider;
    }

    @Override
    public EspecialCouponPayPresenter get() {
        // The constructor sees only the payment model and the view. The AmountInfoModel and the
        // framework fields are still unassigned at that point, so code that needs them must run
        // after get() returns.
        EspecialCouponPayPresenter instance = new EspecialCouponPayPresenter(modelProvider.get(), repositoryProvider.get());
        EspecialCouponPayPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        EspecialCouponPayPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        EspecialCouponPayPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        EspecialCouponPayPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        // This is the final step before the instance is handed back; without it the
        // AmountInfoModel field keeps whatever the presenter's own initialisation set.
        EspecialCouponPayPresenterMembersInjector.injectCouponPayModel(instance, extraModelProvider.get());
        return instance;
    }

    /**
     * Only stores the seven providers in a new factory; the argument order must match the
     * constructor, with extraModelProvider last.
     */
    public static EspecialCouponPayPresenterFactory create(Provider<PaymentOrderModel> modelProvider, Provider<AmountView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider, Provider<AmountInfoModel> extraModelProvider) {
        return new EspecialCouponPayPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider, extraModelProvider);
    }
}
