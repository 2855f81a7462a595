/*
 * Builds a NoSensePayListPresenter on each get() call from a UserCardModel and a UserCardView. It
 * then sets the error handler, image loader, app manager and application through static
 * NoSensePayListPresenter_MembersInjector calls. The constructor and create() only hold the six
 * providers.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.UserCardModel;
import com.cysania.park.contract.UserCardView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter 注入工厂类
 */
public final class NoSensePayListPresenterFactory implements Factory<NoSensePayListPresenter> {
  private final Provider<UserCardModel> modelProvider;

  private final Provider<UserCardView> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * No provider is called or null-checked here; a null one fails with NullPointerException inside
   * get().
   */
  public NoSensePayListPresenterFactory(
      Provider<UserCardModel> modelProvider,
      Provider<UserCardView> serviceProvider,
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
   * Every provider is asked once per call, so repeated calls yield separate presenters whose
   * shared parts depend on what the providers return. The injected values are absent while the
   * constructor runs.
   */
  @Override
  public NoSensePayListPresenter get() {
    NoSensePayListPresenter instance =
        new NoSensePayListPresenter(modelProvider.get(), serviceProvider.get());
    NoSensePayListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NoSensePayListPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NoSensePayListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    NoSensePayListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Forwards in constructor order; all six Provider types differ, so a misplaced argument will not
   * compile.
   */
  public static NoSensePayListPresenterFactory create(
      Provider<UserCardModel> modelProvider,
      Provider<UserCardView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    return new NoSensePayListPresenterFactory(
        modelProvider,
        serviceProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }
}
