/*
 * Builds a ToHerePresenter for each get() call. The ParkingCardModel and ActivityResultView
 * obtained from two providers are passed to the constructor, then the error handler, app manager,
 * image loader and application are fetched and assigned through ToHerePresenterMembersInjector.
 * The six providers are kept from creation onward and consulted again per call, so repeated calls
 * give distinct presenters that may share collaborators if the providers do. Inputs to create and
 * the constructor are not checked; a null provider only fails when get() invokes it.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.ParkingCardModel;
import com.cysania.park.contract.ActivityResultView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ToHerePresenterFactory implements Factory<ToHerePresenter> {
  private final Provider<ParkingCardModel> modelProvider;

  private final Provider<ActivityResultView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public ToHerePresenterFactory(
      Provider<ParkingCardModel> modelProvider,
      Provider<ActivityResultView> viewProvider,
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

  public static ToHerePresenterFactory create(
      Provider<ParkingCardModel> modelProvider,
      Provider<ActivityResultView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    return new ToHerePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }

  /**
   * Constructor first, field injection second: the four framework fields are still null inside the
   * ToHerePresenter constructor and are filled here before the instance is returned.
   */
  @Override
  public ToHerePresenter get() {
    ToHerePresenter instance = new ToHerePresenter(modelProvider.get(), viewProvider.get());
    ToHerePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ToHerePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ToHerePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ToHerePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
