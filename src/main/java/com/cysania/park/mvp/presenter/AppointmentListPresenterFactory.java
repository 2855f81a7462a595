package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.MessageModel2;
import com.cysania.park.contract.RoadBerthModel;
import com.cysania.park.contract.RoadListView;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() call builds a fresh AppointmentListPresenter and caches nothing, so each caller that
 * needs one shared presenter must hold on to the result itself.
 */
public final class AppointmentListPresenterFactory implements b_2<AppointmentListPresenter> {
    private final a_2<MessageModel2> firstModelProvider;

    private final a_2<RoadListView> secondModelProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<f> appManagerProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<RoadBerthModel> thirdModelProvider;

    /**
     * Providers are only stored here and none is called yet, so a provider that fails shows up in
     * get(), not at construction.
     */
    public AppointmentListPresenterFactory(
            a_2<MessageModel2> firstModelProvider,
            a_2<RoadListView> secondModelProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<f> appManagerProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<Application> applicationProvider,
            a_2<RoadBerthModel> thirdModelProvider) {
        this.firstModelProvider = firstModelProvider;
        this.secondModelProvider = secondModelProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.applicationProvider = applicationProvider;
        this.thirdModelProvider = thirdModelProvider;
    }

    public static AppointmentListPresenterFactory create(
            a_2<MessageModel2> firstModelProvider,
            a_2<RoadListView> secondModelProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<f> appManagerProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<Application> applicationProvider,
            a_2<RoadBerthModel> thirdModelProvider) {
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
        // Only the first two values go through the constructor. The constructor therefore runs
        // before the error handler, app manager, image loader, application and road model are
        // assigned, and must not read them.
        AppointmentListPresenter appointmentListPresenter =
                new AppointmentListPresenter(
                        firstModelProvider.get(), secondModelProvider.get());
        AppointmentListPresenterInjector.injectErrorHandler(appointmentListPresenter, errorHandlerProvider.get());
        AppointmentListPresenterInjector.injectAppManager(appointmentListPresenter, appManagerProvider.get());
        AppointmentListPresenterInjector.injectImageLoader(appointmentListPresenter, imageLoaderProvider.get());
        AppointmentListPresenterInjector.injectApplication(appointmentListPresenter, applicationProvider.get());
        // injectThirdModel stores the RoadBerthModel in the field roadApi.
        AppointmentListPresenterInjector.injectThirdModel(appointmentListPresenter, thirdModelProvider.get());
        return appointmentListPresenter;
    }
}
