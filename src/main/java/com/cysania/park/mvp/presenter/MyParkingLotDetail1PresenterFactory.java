/*
 * Builds a MyParkingLotDetail1Presenter each time get is called: a ParkingLotDetailModel2 and a
 * ParkingLotDetailView2 go to the constructor. MyParkingLotDetail1PresenterMembersInjector then
 * writes the error handler, app manager, image loader and application into the presenter's
 * m-prefixed fields. Providers are captured once and consulted again on every call.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.ParkingLotDetailModel2;
import com.cysania.park.contract.ParkingLotDetailView2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyParkingLotDetail1PresenterFactory implements Factory<MyParkingLotDetail1Presenter> {
  private final Provider<ParkingLotDetailModel2> modelProvider;

  private final Provider<ParkingLotDetailView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public MyParkingLotDetail1PresenterFactory(
      Provider<ParkingLotDetailModel2> modelProvider,
      Provider<ParkingLotDetailView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Plain static alternative to the constructor, taking the six providers in the same order.
   */
  public static MyParkingLotDetail1PresenterFactory create(
      Provider<ParkingLotDetailModel2> modelProvider,
      Provider<ParkingLotDetailView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    return new MyParkingLotDetail1PresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }

  @Override
  public MyParkingLotDetail1Presenter get() {
    // Constructed first because model and view are constructor arguments; field values arrive only
    // after the constructor has returned.
    MyParkingLotDetail1Presenter instance =
        new MyParkingLotDetail1Presenter(
            modelProvider.get(), viewProvider.get());
    // These injector methods carry the M prefix because the fields they write are named
    // mErrorHandler, mAppManager, mImageLoader and mApplication.
    MyParkingLotDetail1PresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    MyParkingLotDetail1PresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    MyParkingLotDetail1PresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    MyParkingLotDetail1PresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    // The presenter is returned with all four fields set, and no reference to it stays in the
    // factory.
    return instance;
  }
}
