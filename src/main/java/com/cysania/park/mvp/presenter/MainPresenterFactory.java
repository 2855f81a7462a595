/*
 * Builds MainPresenter objects for Dagger, which need the most wiring among the factories here.
 * The constructor takes a SystemTemplateModel and a UserDetailsView. MainPresenterInjector then
 * assigns six fields: the four shared framework dependencies, plus a UserDetailsModel and a
 * SiteUpdateModel. The eight providers are only stored until get(), which calls each once per
 * invocation and returns a new presenter.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.SiteUpdateModel;
import com.cysania.park.contract.SystemTemplateModel;
import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.contract.UserDetailsView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements Factory<MainPresenter> {
    /**
     * Provides the SystemTemplateModel passed first to the MainPresenter constructor.
     */
    private final Provider<SystemTemplateModel> firstModelProvider;

    /**
     * Provides the UserDetailsView passed second to the constructor.
     */
    private final Provider<UserDetailsView> secondModelProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Its UserDetailsModel reaches the presenter through injectConfig, which stores it in
     * userRepository.
     */
    private final Provider<UserDetailsModel> thirdModelProvider;

    /**
     * Its SiteUpdateModel reaches the presenter through injectRepository, which stores it in
     * siteRepository.
     */
    private final Provider<SiteUpdateModel> fourthModelProvider;

    /**
     * Only stores the eight providers; nothing is resolved here.
     */
    public MainPresenterFactory(
            Provider<SystemTemplateModel> firstModelProvider,
            Provider<UserDetailsView> secondModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<Application> applicationProvider,
            Provider<UserDetailsModel> thirdModelProvider,
            Provider<SiteUpdateModel> fourthModelProvider) {
        this.firstModelProvider = firstModelProvider;
        this.secondModelProvider = secondModelProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
        this.thirdModelProvider = thirdModelProvider;
        this.fourthModelProvider = fourthModelProvider;
    }

    /**
     * Static form of the constructor. The argument order must match the constructor's, since both
     * providers of model types sit in the last two positions.
     */
    public static MainPresenterFactory create(
            Provider<SystemTemplateModel> firstModelProvider,
            Provider<UserDetailsView> secondModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<Application> applicationProvider,
            Provider<UserDetailsModel> thirdModelProvider,
            Provider<SiteUpdateModel> fourthModelProvider) {
        return new MainPresenterFactory(
                firstModelProvider,
                secondModelProvider,
                errorHandlerProvider,
                appManagerProvider,
                imageLoaderProvider,
                applicationProvider,
                thirdModelProvider,
                fourthModelProvider);
    }

    @Override
    public MainPresenter get() {
        // Construction first, so userRepository, siteRepository and the framework fields are still
        // null while MainPresenter's constructor runs.
        MainPresenter mainPresenter = new MainPresenter(firstModelProvider.get(), secondModelProvider.get());
        MainPresenterInjector.injectErrorHandler(mainPresenter, errorHandlerProvider.get());
        MainPresenterInjector.injectAppManager(mainPresenter, appManagerProvider.get());
        MainPresenterInjector.injectImageLoader(mainPresenter, imageLoaderProvider.get());
        MainPresenterInjector.injectApplication(mainPresenter, applicationProvider.get());
        // The method names differ from the field names: injectConfig fills userRepository and
        // injectRepository fills siteRepository.
        MainPresenterInjector.injectConfig(mainPresenter, thirdModelProvider.get());
        MainPresenterInjector.injectRepository(mainPresenter, fourthModelProvider.get());
        // Returned with all six injected fields assigned; any provider returning null leaves that
        // field null.
        return mainPresenter;
    }
}
