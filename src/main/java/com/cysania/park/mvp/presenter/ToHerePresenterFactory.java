package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.ParkingCardModel;
import com.cysania.park.contract.ActivityResultView;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for ToHerePresenter. A new presenter is built on each get(), so any sharing depends on
 * what the providers return.
 */
public final class ToHerePresenterFactory implements b_2<ToHerePresenter> {
  private final a_2<ParkingCardModel> modelProvider;

  private final a_2<ActivityResultView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  public ToHerePresenterFactory(
      a_2<ParkingCardModel> modelProvider,
      a_2<ActivityResultView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider) {
    // Providers are kept as given. A null one fails with a NullPointerException only inside get().
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ToHerePresenterFactory create(
      a_2<ParkingCardModel> modelProvider,
      a_2<ActivityResultView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider) {
    return new ToHerePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }

  @Override
  public ToHerePresenter get() {
    // The four injected fields are assigned after the constructor finishes, so ToHerePresenter's
    // constructor must not depend on them.
    ToHerePresenter instance = new ToHerePresenter(modelProvider.get(), viewProvider.get());
    ToHerePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ToHerePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ToHerePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ToHerePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
