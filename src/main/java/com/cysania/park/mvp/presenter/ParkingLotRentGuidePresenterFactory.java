/*
 * Assembles ParkingLotRentGuidePresenter objects. A RentGuideModel and a ReasonView from two
 * providers are given to the constructor, and the remaining four providers supply the error
 * handler, app manager, image loader and application that
 * ParkingLotRentGuidePresenterMembersInjector assigns directly to the presenter's fields.
 * Providers are captured once; each get() builds a fresh presenter and asks every provider again.
 * Neither create nor the constructor rejects null, so a missing provider shows up as a
 * NullPointerException during get().
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.RentGuideModel;
import com.cysania.park.contract.ReasonView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ParkingLotRentGuidePresenterFactory implements Factory<ParkingLotRentGuidePresenter> {
  private final Provider<RentGuideModel> modelProvider;

  private final Provider<ReasonView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public ParkingLotRentGuidePresenterFactory(
      Provider<RentGuideModel> modelProvider,
      Provider<ReasonView> viewProvider,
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

  public static ParkingLotRentGuidePresenterFactory create(
      Provider<RentGuideModel> modelProvider,
      Provider<ReasonView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    return new ParkingLotRentGuidePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }

  /**
   * The four injected fields are null while the presenter constructor runs, since they are written
   * only afterwards by plain field assignment. Anything the presenter needs from them must wait
   * until get() returns the filled instance.
   */
  @Override
  public ParkingLotRentGuidePresenter get() {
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
