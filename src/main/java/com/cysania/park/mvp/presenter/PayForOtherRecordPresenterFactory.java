/*
 * Creates a PayForOtherRecordPresenter each time get() runs. The constructor receives a
 * PayForOtherModel and a PayForOtherView. The error handler, image loader, app manager and
 * application are then applied through static PayForOtherRecordPresenter_MembersInjector calls.
 * The constructor and create() merely keep the six providers for get() to read.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.PayForOtherModel;
import com.cysania.park.contract.PayForOtherView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter 注入工厂类
 */
public final class PayForOtherRecordPresenterFactory implements Factory<PayForOtherRecordPresenter> {
  private final Provider<PayForOtherModel> modelProvider;

  private final Provider<PayForOtherView> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Saves the providers without touching them; a null provider is only detected when get() calls
   * it and throws NullPointerException.
   */
  public PayForOtherRecordPresenterFactory(
      Provider<PayForOtherModel> modelProvider,
      Provider<PayForOtherView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each provider is asked once per call, model before view by left-to-right evaluation; the four
   * injected values arrive only after the constructor returns, and a throwing provider aborts
   * get().
   */
  @Override
  public PayForOtherRecordPresenter get() {
    PayForOtherRecordPresenter instance =
        new PayForOtherRecordPresenter(modelProvider.get(), serviceProvider.get());
    PayForOtherRecordPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PayForOtherRecordPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PayForOtherRecordPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    PayForOtherRecordPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Hands its arguments to the constructor in the same order; every Provider type differs, so a
   * swapped pair is rejected at compile time.
   */
  public static PayForOtherRecordPresenterFactory create(
      Provider<PayForOtherModel> modelProvider,
      Provider<PayForOtherView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    return new PayForOtherRecordPresenterFactory(
        modelProvider,
        serviceProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }
}
