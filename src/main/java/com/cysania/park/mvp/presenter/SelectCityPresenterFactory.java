/*
 * Builds SelectCityPresenter instances. get() constructs one from a TrafficModel and a
 * ParkingRecordModel2, then passes the error handler, app manager, image loader and application to
 * SelectCityPresenterMembersInjector for field injection. Only the six providers are stored, and
 * each is read once per get() call, so every request yields a separate presenter.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.ParkingRecordModel2;
import com.cysania.park.contract.TrafficModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectCityPresenterFactory implements Factory<SelectCityPresenter> {
  /**
   * Supplies the TrafficModel given first to the presenter constructor; selectCityRepoProvider
   * supplies the ParkingRecordModel2 given second.
   */
  private final Provider<TrafficModel> selectCityApiProvider;

  private final Provider<ParkingRecordModel2> selectCityRepoProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public SelectCityPresenterFactory(
      Provider<TrafficModel> selectCityApiProvider,
      Provider<ParkingRecordModel2> selectCityRepoProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {

    this.selectCityApiProvider = selectCityApiProvider;
    this.selectCityRepoProvider = selectCityRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static counterpart of the constructor, with the same parameter order; it keeps no shared state
   * between calls.
   */
  public static SelectCityPresenterFactory create(
      Provider<TrafficModel> selectCityApiProvider,
      Provider<ParkingRecordModel2> selectCityRepoProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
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
    // The constructor runs before the four field writes, so the presenter cannot use its framework
    // services during construction. A failing provider ends get() with an exception before any
    // presenter is returned.
    SelectCityPresenter instance =
        new SelectCityPresenter(selectCityApiProvider.get(), selectCityRepoProvider.get());
    SelectCityPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SelectCityPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    SelectCityPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SelectCityPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
