/*
 * Produces a new InParkingPresenter on every get call, built from a ParkRecordPageModel and a
 * ParkRecordListView passed to its constructor. After construction,
 * InParkingPresenterMembersInjector writes the error handler, image loader, app manager and
 * application into its fields. The six providers are fixed when the factory is created and are
 * queried afresh for each presenter.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.ParkRecordListView;
import com.cysania.park.contract.ParkRecordPageModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InParkingPresenterFactory implements Factory<InParkingPresenter> {
  private final Provider<ParkRecordPageModel> modelProvider;

  private final Provider<ParkRecordListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public InParkingPresenterFactory(
      Provider<ParkRecordPageModel> modelProvider,
      Provider<ParkRecordListView> viewProvider,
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
   * Mirrors the constructor argument for argument and adds no caching or checks of its own.
   */
  public static InParkingPresenterFactory create(
      Provider<ParkRecordPageModel> modelProvider,
      Provider<ParkRecordListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    return new InParkingPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }

  @Override
  public InParkingPresenter get() {
    // Model and view are fetched first because the constructor needs them; the remaining four
    // values are only assigned after it returns.
    InParkingPresenter instance =
        new InParkingPresenter(
            modelProvider.get(), viewProvider.get());
    InParkingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InParkingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    InParkingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    InParkingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // No reference to the instance is kept, so each call hands out an independent presenter whose
    // fields were all set above.
    return instance;
  }
}
