package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.AppointmentParkingLotView;
import com.cysania.park.contract.ParkingLotListModel2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new AppointmentParkingLotListPresenter on each get() call from a ParkingLotListModel2
 * and an AppointmentParkingLotView.
 */
public final class AppointmentParkingLotListPresenterFactory implements Factory<AppointmentParkingLotListPresenter> {
  private final Provider<ParkingLotListModel2> modelProvider;

  private final Provider<AppointmentParkingLotView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> imageLoaderProvider;

  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Providers are stored as passed. None is checked for null, so a null provider fails only when
   * get() uses it.
   */
  public AppointmentParkingLotListPresenterFactory(
      Provider<ParkingLotListModel2> modelProvider,
      Provider<AppointmentParkingLotView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> imageLoaderProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<Application> applicationProvider) {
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
      Provider<ParkingLotListModel2> modelProvider,
      Provider<AppointmentParkingLotView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> imageLoaderProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<Application> applicationProvider) {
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
        instance, appManagerProvider.get());
    AppointmentParkingLotListPresenterMembersInjector.injectAppManager(
        instance, imageLoaderProvider.get());
    AppointmentParkingLotListPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }
}
