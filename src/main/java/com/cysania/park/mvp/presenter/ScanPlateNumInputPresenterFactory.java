/*
 * Supplies fresh ScanPlateNumInputPresenter objects. A ScanOrderDetailModel and an InputView2 from
 * the first two providers feed the constructor, and four framework objects are then assigned
 * through ScanPlateNumInputPresenterMembersInjector, which writes each straight into a presenter
 * field. The six providers are stored at construction and queried anew on every get(), so object
 * sharing between presenters is decided by the providers. No null checks are made up front, so a
 * null provider produces a NullPointerException inside get().
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.ScanOrderDetailModel;
import com.cysania.park.contract.InputView2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanPlateNumInputPresenterFactory implements Factory<ScanPlateNumInputPresenter> {
  private final Provider<ScanOrderDetailModel> modelProvider;

  private final Provider<InputView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public ScanPlateNumInputPresenterFactory(
      Provider<ScanOrderDetailModel> modelProvider,
      Provider<InputView2> viewProvider,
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

  public static ScanPlateNumInputPresenterFactory create(
      Provider<ScanOrderDetailModel> modelProvider,
      Provider<InputView2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    return new ScanPlateNumInputPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }

  /**
   * The error handler, app manager, image loader and application are set only after the
   * constructor returns, in that order. Until then they are null, so the presenter constructor
   * must not depend on them.
   */
  @Override
  public ScanPlateNumInputPresenter get() {
    ScanPlateNumInputPresenter instance =
        new ScanPlateNumInputPresenter(modelProvider.get(), viewProvider.get());
    ScanPlateNumInputPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    ScanPlateNumInputPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ScanPlateNumInputPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ScanPlateNumInputPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
