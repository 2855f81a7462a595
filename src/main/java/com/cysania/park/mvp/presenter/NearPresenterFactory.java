package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.RoadBerthModel;
import com.cysania.park.contract.RoadMapView;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() yields a new NearPresenter made from a RoadBerthModel and a RoadMapView, with four
 * fields set afterwards.
 */
public final class NearPresenterFactory implements b_2<NearPresenter> {
  private final a_2<RoadBerthModel> nearApiProvider;

  private final a_2<RoadMapView> nearRepoProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  /**
   * Stores the providers without null checks, deferring any failure to get().
   */
  public NearPresenterFactory(
      a_2<RoadBerthModel> nearApiProvider,
      a_2<RoadMapView> nearRepoProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider) {

    this.nearApiProvider = nearApiProvider;
    this.nearRepoProvider = nearRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static twin of the constructor; each call makes a separate factory.
   */
  public static NearPresenterFactory create(
      a_2<RoadBerthModel> nearApiProvider,
      a_2<RoadMapView> nearRepoProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider) {
    return new NearPresenterFactory(
        nearApiProvider,
        nearRepoProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }

  @Override
  public NearPresenter get() {
    // The RoadBerthModel is fetched before the RoadMapView because of left-to-right argument
    // evaluation.
    NearPresenter instance = new NearPresenter(nearApiProvider.get(), nearRepoProvider.get());
    // The remaining fields are set after construction, so the constructor cannot read them.
    NearPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NearPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    NearPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NearPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
