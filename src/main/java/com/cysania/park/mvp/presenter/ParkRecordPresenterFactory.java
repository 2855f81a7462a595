/*
 * Creates a ParkRecordPresenter on each get call from a ParkRecordModel2 and a ParkRecordView,
 * then sets its error handler, image loader, app manager and application through
 * ParkRecordPresenterMembersInjector. The factory stores six providers and asks each once per
 * presenter built. Nothing is resolved when the factory itself is made.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.ParkRecordModel2;
import com.cysania.park.contract.ParkRecordView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ParkRecordPresenterFactory implements Factory<ParkRecordPresenter> {
  private final Provider<ParkRecordModel2> modelProvider;

  private final Provider<ParkRecordView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public ParkRecordPresenterFactory(
      Provider<ParkRecordModel2> modelProvider,
      Provider<ParkRecordView> viewProvider,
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
   * Equivalent to the public constructor, with the parameters in the same order.
   */
  public static ParkRecordPresenterFactory create(
      Provider<ParkRecordModel2> modelProvider,
      Provider<ParkRecordView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    return new ParkRecordPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }

  @Override
  public ParkRecordPresenter get() {
    // The constructor sees only model and view, so any use of the four injected fields must wait
    // until after get returns.
    ParkRecordPresenter instance =
        new ParkRecordPresenter(modelProvider.get(), viewProvider.get());
    // The injections are independent assignments; their order decides only which provider is asked
    // first and which failure surfaces first.
    ParkRecordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ParkRecordPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ParkRecordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ParkRecordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // Every call returns a new, unshared presenter.
    return instance;
  }
}
