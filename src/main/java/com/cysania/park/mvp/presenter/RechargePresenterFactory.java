/*
 * Produces RechargePresenter objects for Dagger. Each presenter is constructed from a
 * RechargeModel2 and a RechargeRuleView2. RechargePresenterInjector then assigns the four
 * framework dependencies and an AmountInfoModel. The seven providers stay unresolved until get(),
 * which asks each once per call and returns a new presenter.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.contract.RechargeModel2;
import com.cysania.park.contract.RechargeRuleView2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RechargePresenterFactory implements Factory<RechargePresenter> {
    /**
     * Provides the RechargeModel2 passed first to the constructor.
     */
    private final Provider<RechargeModel2> firstModelProvider;

    /**
     * Provides the RechargeRuleView2 passed second to the constructor.
     */
    private final Provider<RechargeRuleView2> secondModelProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Its AmountInfoModel ends up in the presenter's accountRepo field through injectDataModel.
     */
    private final Provider<AmountInfoModel> thirdModelProvider;

    /**
     * Stores all seven providers without resolving any of them.
     */
    public RechargePresenterFactory(
            Provider<RechargeModel2> firstModelProvider,
            Provider<RechargeRuleView2> secondModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<Application> applicationProvider,
            Provider<AmountInfoModel> thirdModelProvider) {
        this.firstModelProvider = firstModelProvider;
        this.secondModelProvider = secondModelProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
        this.thirdModelProvider = thirdModelProvider;
    }

    /**
     * Static form of the constructor. Arguments are passed through in the same order without
     * checks.
     */
    public static RechargePresenterFactory create(
            Provider<RechargeModel2> firstModelProvider,
            Provider<RechargeRuleView2> secondModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<Application> applicationProvider,
            Provider<AmountInfoModel> thirdModelProvider) {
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
        // Construction precedes injection, so accountRepo and the framework fields are null while
        // RechargePresenter's constructor runs.
        RechargePresenter rechargePresenter =
                new RechargePresenter(firstModelProvider.get(), secondModelProvider.get());
        // Each call below assigns one field directly. The order only determines the sequence of
        // provider calls.
        RechargePresenterInjector.injectErrorHandler(rechargePresenter, errorHandlerProvider.get());
        RechargePresenterInjector.injectAppManager(rechargePresenter, appManagerProvider.get());
        RechargePresenterInjector.injectImageLoader(rechargePresenter, imageLoaderProvider.get());
        RechargePresenterInjector.injectApplication(rechargePresenter, applicationProvider.get());
        // The AmountInfoModel is injected last, after the four framework fields.
        RechargePresenterInjector.injectDataModel(rechargePresenter, thirdModelProvider.get());
        // The presenter is returned with all five injected fields set, any of which may be null if
        // a provider returned null.
        return rechargePresenter;
    }
}
