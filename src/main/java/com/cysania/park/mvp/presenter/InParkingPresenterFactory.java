package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.ParkRecordListView;
import com.cysania.park.contract.ParkRecordPageModel;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a fresh InParkingPresenter on every get() call from a ParkRecordPageModel and a
 * ParkRecordListView.
 */
public final class InParkingPresenterFactory implements b_2<InParkingPresenter> {
  private final a_2<ParkRecordPageModel> modelProvider;

  private final a_2<ParkRecordListView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> imageLoaderProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<Application> applicationProvider;

  /**
   * Providers are kept as given with no null checks, so a missing one surfaces as a failure inside
   * get(), not here.
   */
  public InParkingPresenterFactory(
      a_2<ParkRecordPageModel> modelProvider,
      a_2<ParkRecordListView> viewProvider,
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
   * Static counterpart of the constructor. It takes the same six providers in the same order.
   */
  public static InParkingPresenterFactory create(
      a_2<ParkRecordPageModel> modelProvider,
      a_2<ParkRecordListView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> imageLoaderProvider,
      a_2<c_2> appManagerProvider,
      a_2<Application> applicationProvider) {
    return new InParkingPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        imageLoaderProvider,
        appManagerProvider,
        applicationProvider);
  }

  @Override
  public InParkingPresenter get() {
    // The fields injected below are still unset while this constructor runs, so the constructor
    // must not rely on them.
    InParkingPresenter instance =
        new InParkingPresenter(
            modelProvider.get(), viewProvider.get());
    // Four field injections follow construction, and each provider is queried exactly once per
    // call.
    InParkingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InParkingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    InParkingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    InParkingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
