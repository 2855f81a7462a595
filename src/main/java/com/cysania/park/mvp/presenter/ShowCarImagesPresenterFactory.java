/*
 * Supplies a new ShowCarImagesPresenter on each get call, built from a CarImagesModel and a
 * ChangePhoneView. ShowCarImagesPresenterMembersInjector then gives it an error handler, app
 * manager, image loader and application. The factory keeps six providers from construction and
 * resolves them only inside get, once each per presenter, so nothing is shared between calls
 * except what the providers themselves return.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.CarImagesModel;
import com.cysania.park.contract.ChangePhoneView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShowCarImagesPresenterFactory implements Factory<ShowCarImagesPresenter> {
  private final Provider<CarImagesModel> modelProvider;

  private final Provider<ChangePhoneView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public ShowCarImagesPresenterFactory(
      Provider<CarImagesModel> modelProvider,
      Provider<ChangePhoneView> viewProvider,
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
   * Same as the constructor; arguments must be given in the constructor's order.
   */
  public static ShowCarImagesPresenterFactory create(
      Provider<CarImagesModel> modelProvider,
      Provider<ChangePhoneView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    return new ShowCarImagesPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }

  @Override
  public ShowCarImagesPresenter get() {
    // Constructor arguments are fetched first; the four fields set afterwards are unset during
    // construction.
    ShowCarImagesPresenter instance =
        new ShowCarImagesPresenter(
            modelProvider.get(), viewProvider.get());
    // Each inject call is a single field assignment, so a null from any provider is stored without
    // complaint.
    ShowCarImagesPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShowCarImagesPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ShowCarImagesPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShowCarImagesPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // Nothing is cached, so every call yields a separate presenter.
    return instance;
  }
}
