package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.ParkingRecordModel2;
import com.cysania.park.contract.TrafficModel;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a separate SelectCityPresenter per get() call from a TrafficModel and a
 * ParkingRecordModel2, then sets four fields.
 */
public final class SelectCityPresenterFactory implements b_2<SelectCityPresenter> {
  private final a_2<TrafficModel> selectCityApiProvider;

  private final a_2<ParkingRecordModel2> selectCityRepoProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  /**
   * No null checks; a null provider only fails once get() dereferences it.
   */
  public SelectCityPresenterFactory(
      a_2<TrafficModel> selectCityApiProvider,
      a_2<ParkingRecordModel2> selectCityRepoProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider) {

    this.selectCityApiProvider = selectCityApiProvider;
    this.selectCityRepoProvider = selectCityRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static form of the constructor that returns a new factory each call.
   */
  public static SelectCityPresenterFactory create(
      a_2<TrafficModel> selectCityApiProvider,
      a_2<ParkingRecordModel2> selectCityRepoProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider) {
    return new SelectCityPresenterFactory(
        selectCityApiProvider,
        selectCityRepoProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }

  @Override
  public SelectCityPresenter get() {
    // The TrafficModel is fetched before the ParkingRecordModel2, since arguments are evaluated
    // left to right.
    SelectCityPresenter instance =
        new SelectCityPresenter(selectCityApiProvider.get(), selectCityRepoProvider.get());
    // Field injection follows construction, so these four fields are unset during the constructor.
    SelectCityPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SelectCityPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    SelectCityPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SelectCityPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
