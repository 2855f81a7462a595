/*
 * Builds NearPresenter instances. get() constructs one from a RoadBerthModel and a RoadMapView,
 * then passes the error handler, app manager, image loader and application to
 * NearPresenterMembersInjector so they land in the presenter's fields. The factory keeps only its
 * six providers and asks each of them once per get() call, so every call returns a new presenter.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.RoadBerthModel;
import com.cysania.park.contract.RoadMapView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NearPresenterFactory implements Factory<NearPresenter> {
  private final Provider<RoadBerthModel> nearApiProvider;

  private final Provider<RoadMapView> nearRepoProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps references only; no dependency is created until get() runs.
   */
  public NearPresenterFactory(
      Provider<RoadBerthModel> nearApiProvider,
      Provider<RoadMapView> nearRepoProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {

    this.nearApiProvider = nearApiProvider;
    this.nearRepoProvider = nearRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static factory method equivalent to the constructor, with the same argument order.
   */
  public static NearPresenterFactory create(
      Provider<RoadBerthModel> nearApiProvider,
      Provider<RoadMapView> nearRepoProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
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
    // Because the constructor runs before the four injector calls, the presenter's constructor
    // sees its framework-service fields unset. They are filled in the fixed order error handler,
    // app manager, image loader, application.
    NearPresenter instance = new NearPresenter(nearApiProvider.get(), nearRepoProvider.get());
    NearPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NearPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    NearPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NearPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
