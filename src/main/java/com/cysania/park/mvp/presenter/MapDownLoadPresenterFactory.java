/*
 * Supplies a fresh MapDownLoadPresenter for every get call, constructed from a HistoryModel and a
 * ProfileView. MapDownLoadPresenterMembersInjector then gives it an error handler, app manager,
 * image loader and application. The six providers are set once at creation, and nothing is
 * resolved until get runs.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.HistoryModel;
import com.cysania.park.contract.ProfileView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MapDownLoadPresenterFactory implements Factory<MapDownLoadPresenter> {
  private final Provider<HistoryModel> modelProvider;

  private final Provider<ProfileView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public MapDownLoadPresenterFactory(
      Provider<HistoryModel> modelProvider,
      Provider<ProfileView> viewProvider,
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
   * Same result as calling the constructor; arguments keep the model, view, error handler, app
   * manager, image loader, application order.
   */
  public static MapDownLoadPresenterFactory create(
      Provider<HistoryModel> modelProvider,
      Provider<ProfileView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    return new MapDownLoadPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }

  @Override
  public MapDownLoadPresenter get() {
    // The constructor receives only model and view; the other four fields are still unset while it
    // runs.
    MapDownLoadPresenter instance =
        new MapDownLoadPresenter(
            modelProvider.get(), viewProvider.get());
    MapDownLoadPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // The app manager is set before the image loader here; the injections are independent
    // assignments, so this order does not change the result.
    MapDownLoadPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    MapDownLoadPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MapDownLoadPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // No instance is cached, so two calls return two separate presenters.
    return instance;
  }
}
