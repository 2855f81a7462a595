package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.AppointmentParkingLotView;
import com.cysania.park.contract.ParkingLotListModel2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new AppointmentParkingLotListPresenter on each get() call from a ParkingLotListModel2
 * and an AppointmentParkingLotView.
 */
public final class AppointmentParkingLotListPresenterFactory implements b_2<AppointmentParkingLotListPresenter> {
  private final a_2<ParkingLotListModel2> modelProvider;

  private final a_2<AppointmentParkingLotView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> imageLoaderProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<Application> applicationProvider;

  /**
   * Providers are stored as passed. None is checked for null, so a null provider fails only when
   * get() uses it.
   */
  public AppointmentParkingLotListPresenterFactory(
      a_2<ParkingLotListModel2> modelProvider,
      a_2<AppointmentParkingLotView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> imageLoaderProvider,
      a_2<c_2> appManagerProvider,
      a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static AppointmentParkingLotListPresenterFactory create(
      a_2<ParkingLotListModel2> modelProvider,
      a_2<AppointmentParkingLotView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> imageLoaderProvider,
      a_2<c_2> appManagerProvider,
      a_2<Application> applicationProvider) {
    return new AppointmentParkingLotListPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        imageLoaderProvider,
        appManagerProvider,
        applicationProvider);
  }

  @Override
  public AppointmentParkingLotListPresenter get() {
    // Only model and view are passed in. The fields injected below remain unset throughout the
    // constructor.
    AppointmentParkingLotListPresenter instance =
        new AppointmentParkingLotListPresenter(
            modelProvider.get(), viewProvider.get());
    // Four field injections run after construction, and each provider is asked once per presenter.
    AppointmentParkingLotListPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    AppointmentParkingLotListPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    AppointmentParkingLotListPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    AppointmentParkingLotListPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }
}
