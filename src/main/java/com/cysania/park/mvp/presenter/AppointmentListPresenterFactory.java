/*
 * Builds AppointmentListPresenter objects for Dagger through the Factory interface. The presenter
 * is constructed from a MessageModel2 and a RoadListView. Five more dependencies are then written
 * into the new object through AppointmentListPresenterInjector. The seven Providers are only
 * stored at construction and are not asked for values until get() runs, so creating the factory
 * builds none of the dependencies. Each get() call asks every provider exactly once and returns a
 * new presenter; whether the dependencies inside it are shared between presenters is decided by
 * the providers, not here.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.MessageModel2;
import com.cysania.park.contract.RoadBerthModel;
import com.cysania.park.contract.RoadListView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppointmentListPresenterFactory implements Factory<AppointmentListPresenter> {
    /**
     * Supplies the first constructor argument of the presenter.
     */
    private final Provider<MessageModel2> firstModelProvider;

    /**
     * Supplies the RoadListView handed to the presenter as its second constructor argument.
     */
    private final Provider<RoadListView> secondModelProvider;

    /**
     * Resolved first among the field injections in get().
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Resolved last in get(); injectThirdModel stores its value in the presenter's roadApi field.
     */
    private final Provider<RoadBerthModel> thirdModelProvider;

    public AppointmentListPresenterFactory(
            Provider<MessageModel2> firstModelProvider,
            Provider<RoadListView> secondModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<Application> applicationProvider,
            Provider<RoadBerthModel> thirdModelProvider) {
        this.firstModelProvider = firstModelProvider;
        this.secondModelProvider = secondModelProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
        this.thirdModelProvider = thirdModelProvider;
    }

    /**
     * Static entry point equal to calling the constructor. Nothing is checked here, so a null
     * provider is accepted and only fails with a NullPointerException when get() calls it.
     */
    public static AppointmentListPresenterFactory create(
            Provider<MessageModel2> firstModelProvider,
            Provider<RoadListView> secondModelProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<Application> applicationProvider,
            Provider<RoadBerthModel> thirdModelProvider) {
        return new AppointmentListPresenterFactory(
                firstModelProvider,
                secondModelProvider,
                errorHandlerProvider,
                appManagerProvider,
                imageLoaderProvider,
                applicationProvider,
                thirdModelProvider);
    }

    @Override
    public AppointmentListPresenter get() {
        // The presenter must exist before any field can be injected, so construction comes first.
        // While the presenter's own constructor runs, the five injected fields are still null, so
        // that constructor cannot use them.
        AppointmentListPresenter appointmentListPresenter =
                new AppointmentListPresenter(
                        firstModelProvider.get(), secondModelProvider.get());
        // Each inject call is a plain field assignment. The order only affects the sequence in
        // which the providers are queried, which matters only if a provider has side effects.
        AppointmentListPresenterInjector.injectErrorHandler(appointmentListPresenter, errorHandlerProvider.get());
        AppointmentListPresenterInjector.injectAppManager(appointmentListPresenter, appManagerProvider.get());
        AppointmentListPresenterInjector.injectImageLoader(appointmentListPresenter, imageLoaderProvider.get());
        AppointmentListPresenterInjector.injectApplication(appointmentListPresenter, applicationProvider.get());
        // After this line all five injected fields are set. A null from any provider is stored
        // without complaint.
        AppointmentListPresenterInjector.injectThirdModel(appointmentListPresenter, thirdModelProvider.get());
        return appointmentListPresenter;
    }
}
