package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.EspecialCouponModel;
import com.cysania.park.contract.EspecialCouponView;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for EspecialCouponListPresenter. Each get() builds a separate presenter and calls every
 * provider once.
 */
public final class EspecialCouponListPresenterFactory implements b_2<EspecialCouponListPresenter> {
  private final a_2<EspecialCouponModel> modelProvider;

  private final a_2<EspecialCouponView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  public EspecialCouponListPresenterFactory(
      a_2<EspecialCouponModel> modelProvider,
      a_2<EspecialCouponView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider) {
    // No provider is checked for null here. A null provider fails only when get() reaches it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  public static EspecialCouponListPresenterFactory create(
      a_2<EspecialCouponModel> modelProvider,
      a_2<EspecialCouponView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider) {
    return new EspecialCouponListPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }

  @Override
  public EspecialCouponListPresenter get() {
    // Java evaluates the arguments left to right, so the model is fetched before the view.
    // errorHandler, appManager, imageLoader and application are set only after construction, so
    // the constructor must not touch them.
    EspecialCouponListPresenter instance =
        new EspecialCouponListPresenter(modelProvider.get(), viewProvider.get());
    EspecialCouponListPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    EspecialCouponListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    EspecialCouponListPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    EspecialCouponListPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }
}
