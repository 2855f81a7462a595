/*
 * Supplies SelectParkingPresenter instances from six stored providers. On every get(), a
 * ShareParkingModel and a ShareParkingListView are passed to the constructor before
 * SelectParkingPresenterInjector fills in the error handler, app manager, image loader and
 * application. Apart from the providers, no state is kept.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.ShareParkingListView;
import com.cysania.park.contract.ShareParkingModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectParkingPresenterFactory implements Factory<SelectParkingPresenter> {
  private final Provider<ShareParkingModel> modelProvider;

  /**
   * Provides the ShareParkingListView used as the second constructor argument.
   */
  private final Provider<ShareParkingListView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public SelectParkingPresenterFactory(Provider<ShareParkingModel> modelProvider,
      Provider<ShareParkingListView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {

    // Providers are saved without being called or checked for null, so a null one fails only
    // inside get().
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectParkingPresenter get() {

    // Each call yields a new presenter; repeated calls never return the same object.
    SelectParkingPresenter selectParkingPresenter =  new SelectParkingPresenter(modelProvider.get(), repositoryProvider.get());
    // These four setters run only after the constructor returns, in a fixed order ending with the
    // application.
    SelectParkingPresenterInjector.injectErrorHandler(selectParkingPresenter, errorHandlerProvider.get());
    SelectParkingPresenterInjector.injectAppManager(selectParkingPresenter, appManagerProvider.get());
    SelectParkingPresenterInjector.injectImageLoader(selectParkingPresenter, imageLoaderProvider.get());
    SelectParkingPresenterInjector.injectApplication(selectParkingPresenter, applicationProvider.get());
    return selectParkingPresenter;
  }

  public static SelectParkingPresenterFactory create(Provider<ShareParkingModel> modelProvider,
      Provider<ShareParkingListView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    // Static equivalent of the constructor, with the same parameter order.
    return new SelectParkingPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);
  }
}
