package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.AppointmentOrderDetailModel2;
import com.cysania.park.contract.AppointmentOrderDetailView2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new AppointmentOrderDetailPresenter on each get(), reading every provider once per
 * build and caching nothing.
 */
public final class AppointmentOrderDetailPresenterFactory
    implements b_2<AppointmentOrderDetailPresenter> {
  private final a_2<AppointmentOrderDetailModel2> firstModelProvider;

  private final a_2<AppointmentOrderDetailView2> secondModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  public AppointmentOrderDetailPresenterFactory(
      a_2<AppointmentOrderDetailModel2> firstModelProvider,
      a_2<AppointmentOrderDetailView2> secondModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider) {
    this.firstModelProvider = firstModelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Passes its six providers to the constructor in the same order. Each parameter type differs, so
   * a swap will not compile.
   */
  public static AppointmentOrderDetailPresenterFactory create(
      a_2<AppointmentOrderDetailModel2> firstModelProvider,
      a_2<AppointmentOrderDetailView2> secondModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider) {
    return new AppointmentOrderDetailPresenterFactory(
        firstModelProvider,
        secondModelProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }

  @Override
  public AppointmentOrderDetailPresenter get() {
    // Only the model and view values go through the constructor. The error handler, app manager,
    // image loader and application are assigned after it returns, so the constructor must not read
    // them.
    AppointmentOrderDetailPresenter appointmentOrderDetailPresenter =
        new AppointmentOrderDetailPresenter(
            firstModelProvider.get(), secondModelProvider.get());
    AppointmentOrderDetailPresenterInjector.injectErrorHandler(appointmentOrderDetailPresenter, errorHandlerProvider.get());
    AppointmentOrderDetailPresenterInjector.injectAppManager(appointmentOrderDetailPresenter, appManagerProvider.get());
    AppointmentOrderDetailPresenterInjector.injectImageLoader(appointmentOrderDetailPresenter, imageLoaderProvider.get());
    AppointmentOrderDetailPresenterInjector.injectApplication(appointmentOrderDetailPresenter, applicationProvider.get());
    return appointmentOrderDetailPresenter;
  }
}
