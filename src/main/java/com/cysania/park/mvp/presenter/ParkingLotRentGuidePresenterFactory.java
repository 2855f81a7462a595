package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.RentGuideModel;
import com.cysania.park.contract.ReasonView;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ParkingLotRentGuidePresenter from six providers. Every get() call constructs a new
 * presenter, so two calls never return the same instance.
 */
public final class ParkingLotRentGuidePresenterFactory implements b_2<ParkingLotRentGuidePresenter> {
  private final a_2<RentGuideModel> modelProvider;

  private final a_2<ReasonView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  public ParkingLotRentGuidePresenterFactory(
      a_2<RentGuideModel> modelProvider,
      a_2<ReasonView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider) {
    // Providers are stored without a null check. A null provider shows up only as a
    // NullPointerException once get() reaches it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ParkingLotRentGuidePresenterFactory create(
      a_2<RentGuideModel> modelProvider,
      a_2<ReasonView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider) {
    return new ParkingLotRentGuidePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }

  @Override
  public ParkingLotRentGuidePresenter get() {
    // Model and view go in through the constructor. The four fields below are set only after it
    // returns, so the constructor must not read errorHandler, appManager, imageLoader or
    // application.
    ParkingLotRentGuidePresenter instance =
        new ParkingLotRentGuidePresenter(modelProvider.get(), viewProvider.get());
    ParkingLotRentGuidePresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    ParkingLotRentGuidePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ParkingLotRentGuidePresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    ParkingLotRentGuidePresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }
}
