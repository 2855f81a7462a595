package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.SiteUpdateModel;
import com.cysania.park.contract.SystemTemplateModel;
import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.contract.UserDetailsView;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MainPresenter on every get(). It has two constructor dependencies and four extra
 * ones set afterwards through MainPresenterInjector.
 */
public final class MainPresenterFactory implements b_2<MainPresenter> {
    private final a_2<SystemTemplateModel> firstModelProvider;

    private final a_2<UserDetailsView> secondModelProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<f> appManagerProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<UserDetailsModel> thirdModelProvider;

    private final a_2<SiteUpdateModel> fourthModelProvider;

    /**
     * The third and fourth providers come after the application provider, not next to the first
     * two. Since every parameter type differs, passing them in the wrong place fails to compile.
     */
    public MainPresenterFactory(
            a_2<SystemTemplateModel> firstModelProvider,
            a_2<UserDetailsView> secondModelProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<f> appManagerProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<Application> applicationProvider,
            a_2<UserDetailsModel> thirdModelProvider,
            a_2<SiteUpdateModel> fourthModelProvider) {
        this.firstModelProvider = firstModelProvider;
        this.secondModelProvider = secondModelProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
        this.thirdModelProvider = thirdModelProvider;
        this.fourthModelProvider = fourthModelProvider;
    }

    public static MainPresenterFactory create(
            a_2<SystemTemplateModel> firstModelProvider,
            a_2<UserDetailsView> secondModelProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<f> appManagerProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<Application> applicationProvider,
            a_2<UserDetailsModel> thirdModelProvider,
            a_2<SiteUpdateModel> fourthModelProvider) {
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
        // Only the SystemTemplateModel and UserDetailsView reach the constructor. The six values
        // below are assigned after it returns.
        MainPresenter mainPresenter = new MainPresenter(firstModelProvider.get(), secondModelProvider.get());
        MainPresenterInjector.injectErrorHandler(mainPresenter, errorHandlerProvider.get());
        MainPresenterInjector.injectAppManager(mainPresenter, appManagerProvider.get());
        MainPresenterInjector.injectImageLoader(mainPresenter, imageLoaderProvider.get());
        MainPresenterInjector.injectApplication(mainPresenter, applicationProvider.get());
        // injectConfig stores the UserDetailsModel in userRepository, and injectRepository stores
        // the SiteUpdateModel in siteRepository. The method names do not match those fields.
        MainPresenterInjector.injectConfig(mainPresenter, thirdModelProvider.get());
        MainPresenterInjector.injectRepository(mainPresenter, fourthModelProvider.get());
        return mainPresenter;
    }
}
