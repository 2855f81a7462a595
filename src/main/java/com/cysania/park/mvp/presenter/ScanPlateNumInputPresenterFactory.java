package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.ScanOrderDetailModel;
import com.cysania.park.contract.InputView2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for ScanPlateNumInputPresenter. Each get() produces a separate presenter and asks every
 * provider for a value once, in a fixed order.
 */
public final class ScanPlateNumInputPresenterFactory implements b_2<ScanPlateNumInputPresenter> {
  private final a_2<ScanOrderDetailModel> modelProvider;

  private final a_2<InputView2> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  public ScanPlateNumInputPresenterFactory(
      a_2<ScanOrderDetailModel> modelProvider,
      a_2<InputView2> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider) {
    // No argument is checked here. A null provider is kept and fails only when get() calls it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ScanPlateNumInputPresenterFactory create(
      a_2<ScanOrderDetailModel> modelProvider,
      a_2<InputView2> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider) {
    return new ScanPlateNumInputPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }

  @Override
  public ScanPlateNumInputPresenter get() {
    // Java evaluates arguments left to right, so modelProvider is asked before viewProvider. The
    // field setters run after construction, so the constructor sees those four fields unset.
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
