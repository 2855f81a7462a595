package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.ParkingRecordModel;
import com.cysania.park.contract.EmptyStateView;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for ParkingOrdersPresenter. Each get() returns a new presenter, so sharing one instance
 * depends on the caller.
 */
public final class ParkingOrdersPresenterFactory implements b_2<ParkingOrdersPresenter> {
  private final a_2<ParkingRecordModel> modelProvider;

  private final a_2<EmptyStateView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  public ParkingOrdersPresenterFactory(
      a_2<ParkingRecordModel> modelProvider,
      a_2<EmptyStateView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider) {
    // No provider is null-checked. A null provider surfaces only as a NullPointerException from
    // get().
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ParkingOrdersPresenterFactory create(
      a_2<ParkingRecordModel> modelProvider,
      a_2<EmptyStateView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider) {
    return new ParkingOrdersPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }

  @Override
  public ParkingOrdersPresenter get() {
    // Model and view are passed to the constructor, and the four setters follow. The constructor
    // must therefore not rely on errorHandler, appManager, imageLoader or application.
    ParkingOrdersPresenter instance =
        new ParkingOrdersPresenter(modelProvider.get(), viewProvider.get());
    ParkingOrdersPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ParkingOrdersPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ParkingOrdersPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ParkingOrdersPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
