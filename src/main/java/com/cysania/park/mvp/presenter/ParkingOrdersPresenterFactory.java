/*
 * Creates a new ParkingOrdersPresenter per get() call from six stored providers. The
 * ParkingRecordModel and EmptyStateView go into the constructor, and the error handler, app
 * manager, image loader and application are then written onto it through
 * ParkingOrdersPresenterMembersInjector. The providers are fixed when the factory is made, and
 * whether the injected objects are shared across presenters is up to them. create and the
 * constructor accept any arguments without checks; a null provider throws a NullPointerException
 * only once get() uses it.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.ParkingRecordModel;
import com.cysania.park.contract.EmptyStateView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ParkingOrdersPresenterFactory implements Factory<ParkingOrdersPresenter> {
  private final Provider<ParkingRecordModel> modelProvider;

  private final Provider<EmptyStateView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public ParkingOrdersPresenterFactory(
      Provider<ParkingRecordModel> modelProvider,
      Provider<EmptyStateView> viewProvider,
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

  public static ParkingOrdersPresenterFactory create(
      Provider<ParkingRecordModel> modelProvider,
      Provider<EmptyStateView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    return new ParkingOrdersPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }

  /**
   * Because only the model and view reach the constructor, the presenter cannot use its injected
   * fields until this method has run all four inject calls. The instance is returned only after
   * the last one, so callers see it fully populated.
   */
  @Override
  public ParkingOrdersPresenter get() {
    ParkingOrdersPresenter instance =
        new ParkingOrdersPresenter(modelProvider.get(), viewProvider.get());
    ParkingOrdersPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ParkingOrdersPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ParkingOrdersPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ParkingOrdersPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
