package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.ParkingLotDetailModel2;
import com.cysania.park.contract.ParkingLotDetailView2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MyParkingLotDetail1Presenter per get() call from a ParkingLotDetailModel2 and a
 * ParkingLotDetailView2.
 */
public final class MyParkingLotDetail1PresenterFactory implements b_2<MyParkingLotDetail1Presenter> {
  private final a_2<ParkingLotDetailModel2> modelProvider;

  private final a_2<ParkingLotDetailView2> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> imageLoaderProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<Application> applicationProvider;

  /**
   * Providers are kept as passed, with no null checks; a null one fails only inside get().
   */
  public MyParkingLotDetail1PresenterFactory(
      a_2<ParkingLotDetailModel2> modelProvider,
      a_2<ParkingLotDetailView2> viewProvider,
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
   * Static counterpart of the constructor, with the same six providers in the same order.
   */
  public static MyParkingLotDetail1PresenterFactory create(
      a_2<ParkingLotDetailModel2> modelProvider,
      a_2<ParkingLotDetailView2> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> imageLoaderProvider,
      a_2<c_2> appManagerProvider,
      a_2<Application> applicationProvider) {
    return new MyParkingLotDetail1PresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        imageLoaderProvider,
        appManagerProvider,
        applicationProvider);
  }

  @Override
  public MyParkingLotDetail1Presenter get() {
    // Injected fields are still unset while the constructor runs.
    MyParkingLotDetail1Presenter instance =
        new MyParkingLotDetail1Presenter(
            modelProvider.get(), viewProvider.get());
    MyParkingLotDetail1PresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    // injectMImageLoader puts the f value into the presenter's mAppManager field, and
    // injectMAppManager puts the c_2 value into mImageLoader.
    MyParkingLotDetail1PresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    MyParkingLotDetail1PresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    MyParkingLotDetail1PresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
