/*
 * Dagger Factory for MonthCardRenewPresenter holding seven Provider objects, one more than the
 * other presenter factories here. get() constructs the presenter from a MonthCardRenewModel2 and a
 * MonthCardRuleView. It then sends the error handler, image loader, app manager and application to
 * MonthCardRenewPresenterInjector, and lastly passes the MonthCardModel through injectService.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.MonthCardModel;
import com.cysania.park.contract.MonthCardRenewModel2;
import com.cysania.park.contract.MonthCardRuleView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MonthCardRenewPresenter_Factory implements Factory<MonthCardRenewPresenter> {
    private final Provider<MonthCardRenewModel2> modelProvider;

    /**
     * Supplies the MonthCardRuleView that becomes the second constructor argument.
     */
    private final Provider<MonthCardRuleView> repositoryProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<Application> applicationProvider;

    /**
     * The seventh provider, a source of MonthCardModel; get() reads it only for the final
     * injectService call.
     */
    private final Provider<MonthCardModel> extraProvider;

    public MonthCardRenewPresenter_Factory(Provider<MonthCardRenewModel2> modelProvider, Provider<MonthCardRuleView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider, Provider<MonthCardModel> extraProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
        this.extraProvider = extraProvider;
    }

    @Override
    public MonthCardRenewPresenter get() {
        // Construction happens first, so none of the five injected values is available inside the
        // presenter's constructor.
        MonthCardRenewPresenter monthCardRenewPresenter = new MonthCardRenewPresenter(modelProvider.get(), repositoryProvider.get());
        // Injector calls follow a fixed order: error handler, image loader, app manager,
        // application.
        MonthCardRenewPresenterInjector.injectErrorHandler(monthCardRenewPresenter, errorHandlerProvider.get());
        MonthCardRenewPresenterInjector.injectImageLoader(monthCardRenewPresenter, imageLoaderProvider.get());
        MonthCardRenewPresenterInjector.injectAppManager(monthCardRenewPresenter, appManagerProvider.get());
        MonthCardRenewPresenterInjector.injectApplication(monthCardRenewPresenter, applicationProvider.get());
        // The MonthCardModel is injected last. Each get() builds a new presenter and reads every
        // one of the seven providers once.
        MonthCardRenewPresenterInjector.injectService(monthCardRenewPresenter, extraProvider.get());
        return monthCardRenewPresenter;
    }

    /**
     * Static shortcut; its seven parameters must be passed in the same order as the constructor's,
     * with extraProvider last.
     */
    public static MonthCardRenewPresenter_Factory create(Provider<MonthCardRenewModel2> modelProvider, Provider<MonthCardRuleView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider, Provider<MonthCardModel> extraProvider) {
        return new MonthCardRenewPresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider, extraProvider);
    }

}
