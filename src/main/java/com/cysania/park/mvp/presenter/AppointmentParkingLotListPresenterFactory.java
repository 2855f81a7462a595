/*
 * Builds an AppointmentParkingLotListPresenter on demand from six providers. The model and view go
 * into the constructor. The error handler, image loader, app manager and application are then
 * written into fields through AppointmentParkingLotListPresenterMembersInjector. The providers are
 * stored once when the factory is made, and every get call asks each of them again and constructs
 * a new presenter.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.AppointmentParkingLotView;
import com.cysania.park.contract.ParkingLotListModel2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppointmentParkingLotListPresenterFactory implements Factory<AppointmentParkingLotListPresenter> {
  private final Provider<ParkingLotListModel2> modelProvider;

  private final Provider<AppointmentParkingLotView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public AppointmentParkingLotListPresenterFactory(
      Provider<ParkingLotListModel2> modelProvider,
      Provider<AppointmentParkingLotView> viewProvider,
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
   * Static entry point that gives the same result as calling the constructor; the arguments must
   * follow the same order, model first and application last.
   */
  public static AppointmentParkingLotListPresenterFactory create(
      Provider<ParkingLotListModel2> modelProvider,
      Provider<AppointmentParkingLotView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    return new AppointmentParkingLotListPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }

  @Override
  public AppointmentParkingLotListPresenter get() {
    // Constructor injection comes first, so the four fields set below are still unset while the
    // presenter's constructor runs and must not be used there.
    AppointmentParkingLotListPresenter instance =
        new AppointmentParkingLotListPresenter(
            modelProvider.get(), viewProvider.get());
    AppointmentParkingLotListPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    AppointmentParkingLotListPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    AppointmentParkingLotListPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    AppointmentParkingLotListPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    // Each provider is asked exactly once per call, so whether two presenters share a collaborator
    // depends only on what that provider returns.
    return instance;
  }
}
