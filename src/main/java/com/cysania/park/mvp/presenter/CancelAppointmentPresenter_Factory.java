/*
 * Dagger Factory for CancelAppointmentPresenter: the constructor stores six Provider objects, and
 * get() draws one value from each to assemble a presenter. An AccountModel3 and a PasswordView2 go
 * to the presenter's constructor. The error handler, app manager, image loader and application are
 * then written into its fields via CancelAppointmentPresenter_MembersInjector.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.AccountModel3;
import com.cysania.park.contract.PasswordView2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CancelAppointmentPresenter_Factory implements Factory<CancelAppointmentPresenter> {
    private final Provider<AccountModel3> modelProvider;

    /**
     * Holds the PasswordView2 provider; get() passes its value as the second constructor argument.
     */
    private final Provider<PasswordView2> repositoryProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<Application> applicationProvider;

    public CancelAppointmentPresenter_Factory(Provider<AccountModel3> modelProvider, Provider<PasswordView2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CancelAppointmentPresenter get() {
        // Building first and injecting second means the presenter's constructor runs while
        // errorHandler, appManager, imageLoader and application are still unset by this factory.
        CancelAppointmentPresenter cancelAppointmentPresenter = new CancelAppointmentPresenter(modelProvider.get(), repositoryProvider.get());
        // These four calls touch separate fields, so swapping their order changes nothing. Each
        // get() returns a new presenter and queries every provider once.
        CancelAppointmentPresenter_MembersInjector.injectErrorHandler(cancelAppointmentPresenter, errorHandlerProvider.get());
        CancelAppointmentPresenter_MembersInjector.injectAppManager(cancelAppointmentPresenter, appManagerProvider.get());
        CancelAppointmentPresenter_MembersInjector.injectImageLoader(cancelAppointmentPresenter, imageLoaderProvider.get());
        CancelAppointmentPresenter_MembersInjector.injectApplication(cancelAppointmentPresenter, applicationProvider.get());
        return cancelAppointmentPresenter;
    }

    /**
     * Static shortcut that forwards the same six providers, in the same order, to the constructor.
     */
    public static CancelAppointmentPresenter_Factory create(Provider<AccountModel3> modelProvider, Provider<PasswordView2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
        return new CancelAppointmentPresenter_Factory(modelProvider, repositoryProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);
    }

}
