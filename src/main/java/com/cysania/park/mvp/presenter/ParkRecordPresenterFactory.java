package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.ParkRecordModel2;
import com.cysania.park.contract.ParkRecordView;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() call creates a new ParkRecordPresenter from a ParkRecordModel2 and a ParkRecordView.
 */
public final class ParkRecordPresenterFactory implements b_2<ParkRecordPresenter> {
  private final a_2<ParkRecordModel2> modelProvider;

  private final a_2<ParkRecordView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> imageLoaderProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<Application> applicationProvider;

  /**
   * Providers are stored without null checks. A null provider only fails when get() calls it.
   */
  public ParkRecordPresenterFactory(
      a_2<ParkRecordModel2> modelProvider,
      a_2<ParkRecordView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> imageLoaderProvider,
      a_2<c_2> appManagerProvider,
      a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static ParkRecordPresenterFactory create(
      a_2<ParkRecordModel2> modelProvider,
      a_2<ParkRecordView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> imageLoaderProvider,
      a_2<c_2> appManagerProvider,
      a_2<Application> applicationProvider) {
    return new ParkRecordPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        imageLoaderProvider,
        appManagerProvider,
        applicationProvider);
  }

  @Override
  public ParkRecordPresenter get() {
    // Only the model and view are set during construction; the remaining fields stay unset until
    // the calls below.
    ParkRecordPresenter instance =
        new ParkRecordPresenter(modelProvider.get(), viewProvider.get());
    // Four fields are injected after construction, and each provider is asked once per presenter.
    ParkRecordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ParkRecordPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ParkRecordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ParkRecordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
