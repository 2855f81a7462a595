/*
 * Makes a SelectLocationPresenter on every get() call. A CapitalModel and a PoiSearchView2 are
 * passed to the constructor. The error handler, app manager, image loader and application are then
 * set through static SelectLocationPresenter_MembersInjector calls. The six providers are stored
 * by the constructor or create() and read only in get().
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.CapitalModel;
import com.cysania.park.contract.PoiSearchView2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter 注入工厂类
 */
public final class SelectLocationPresenterFactory implements Factory<SelectLocationPresenter> {
  private final Provider<CapitalModel> modelProvider;

  private final Provider<PoiSearchView2> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers unchecked, so a null one only fails inside get() with a
   * NullPointerException.
   */
  public SelectLocationPresenterFactory(
      Provider<CapitalModel> modelProvider,
      Provider<PoiSearchView2> serviceProvider,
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
   * The model provider is queried before the view provider, and each provider once per call;
   * values set after construction are not available to the constructor, and an exception from a
   * provider leaves get() with no instance returned.
   */
  @Override
  public SelectLocationPresenter get() {
    SelectLocationPresenter instance =
        new SelectLocationPresenter(modelProvider.get(), serviceProvider.get());
    SelectLocationPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SelectLocationPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    SelectLocationPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SelectLocationPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Forwards unchanged to the constructor; the six distinct Provider types turn a misplaced
   * argument into a compile error.
   */
  public static SelectLocationPresenterFactory create(
      Provider<CapitalModel> modelProvider,
      Provider<PoiSearchView2> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    return new SelectLocationPresenterFactory(
        modelProvider,
        serviceProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }
}
