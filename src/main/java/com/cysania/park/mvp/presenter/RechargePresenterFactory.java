package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.contract.RechargeModel2;
import com.cysania.park.contract.RechargeRuleView2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new RechargePresenter on every get(). It has two constructor dependencies plus an
 * AmountInfoModel set after construction.
 */
public final class RechargePresenterFactory implements b_2<RechargePresenter> {
    private final a_2<RechargeModel2> firstModelProvider;

    private final a_2<RechargeRuleView2> secondModelProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<f> appManagerProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<AmountInfoModel> thirdModelProvider;

    /**
     * The AmountInfoModel provider is last, after the application provider. Keep that order in
     * create, since get() reads it from its own field.
     */
    public RechargePresenterFactory(
            a_2<RechargeModel2> firstModelProvider,
            a_2<RechargeRuleView2> secondModelProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<f> appManagerProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<Application> applicationProvider,
            a_2<AmountInfoModel> thirdModelProvider) {
        this.firstModelProvider = firstModelProvider;
        this.secondModelProvider = secondModelProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
        this.thirdModelProvider = thirdModelProvider;
    }

    public static RechargePresenterFactory create(
            a_2<RechargeModel2> firstModelProvider,
            a_2<RechargeRuleView2> secondModelProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<f> appManagerProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<Application> applicationProvider,
            a_2<AmountInfoModel> thirdModelProvider) {
        return new RechargePresenterFactory(
                firstModelProvider,
                secondModelProvider,
                errorHandlerProvider,
                appManagerProvider,
                imageLoaderProvider,
                applicationProvider,
                thirdModelProvider);
    }

    @Override
    public RechargePresenter get() {
        // Only the RechargeModel2 and RechargeRuleView2 go through the constructor. The remaining
        // five values are assigned after it returns.
        RechargePresenter rechargePresenter =
                new RechargePresenter(firstModelProvider.get(), secondModelProvider.get());
        RechargePresenterInjector.injectErrorHandler(rechargePresenter, errorHandlerProvider.get());
        RechargePresenterInjector.injectAppManager(rechargePresenter, appManagerProvider.get());
        RechargePresenterInjector.injectImageLoader(rechargePresenter, imageLoaderProvider.get());
        RechargePresenterInjector.injectApplication(rechargePresenter, applicationProvider.get());
        // injectDataModel puts the AmountInfoModel into the field accountRepo, so the constructor
        // cannot use it.
        RechargePresenterInjector.injectDataModel(rechargePresenter, thirdModelProvider.get());
        return rechargePresenter;
    }
}
