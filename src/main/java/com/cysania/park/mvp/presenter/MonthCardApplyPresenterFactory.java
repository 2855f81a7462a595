/*
 * Builds MonthCardApplyPresenter objects. get() passes a MonthCardModel and a ProveImageView to
 * the constructor, then calls MonthCardApplyPresenterMembersInjector to set five fields: the error
 * handler, app manager, image loader, application and an AccountModel. The seven providers are
 * held for the factory's lifetime and each is queried once per get() call. Every call returns a
 * newly constructed presenter.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.MonthCardModel;
import com.cysania.park.contract.ProveImageView;
import com.cysania.park.mvp.model.AccountModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MonthCardApplyPresenterFactory implements Factory<MonthCardApplyPresenter> {
    private final Provider<MonthCardModel> modelProvider;
    private final Provider<ProveImageView> repositoryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<Application> applicationProvider;
    /**
     * Source of the AccountModel, which is injected after construction as a field rather than
     * passed as a constructor argument.
     */
    private final Provider<AccountModel> accountModelProvider;

    public MonthCardApplyPresenterFactory(Provider<MonthCardModel> modelProvider, Provider<ProveImageView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider, Provider<AccountModel> accountModelProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
        this.accountModelProvider = accountModelProvider;
    }

    @Override
    public MonthCardApplyPresenter get() {
        // None of the five injected fields is assigned yet when this constructor runs; only the
        // model and the view are available to it.
        MonthCardApplyPresenter instance = new MonthCardApplyPresenter(modelProvider.get(), repositoryProvider.get());
        MonthCardApplyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MonthCardApplyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        MonthCardApplyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MonthCardApplyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        // The AccountModel is set last, so presenter code that reads it must not run from the
        // constructor.
        MonthCardApplyPresenterMembersInjector.injectAccountModel(instance, accountModelProvider.get());
        return instance;
    }

    /**
     * Static construction helper that queries no provider, so creating the dependencies waits
     * until get() is called.
     */
    public static MonthCardApplyPresenterFactory create(Provider<MonthCardModel> modelProvider, Provider<ProveImageView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider, Provider<AccountModel> accountModelProvider) {
        return new MonthCardApplyPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider, accountModelProvider);
    }
}
