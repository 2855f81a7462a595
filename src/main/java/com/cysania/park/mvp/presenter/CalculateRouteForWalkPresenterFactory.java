/*
 * Creates a CalculateRouteForWalkPresenter each time get() is called, constructing it with an
 * OrderModel2 and a NavigationView. It then sets the error handler, app manager, image loader and
 * application through static CalculateRouteForWalkPresenter_MembersInjector calls. The six
 * providers are stored by the constructor or create() and are only read inside get().
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.OrderModel2;
import com.cysania.park.contract.NavigationView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter 注入工厂类
 */
public final class CalculateRouteForWalkPresenterFactory implements Factory<CalculateRouteForWalkPresenter> {
  private final Provider<OrderModel2> modelProvider;

  private final Provider<NavigationView> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the providers as given; a null one is noticed only when get() calls it and throws
   * NullPointerException.
   */
  public CalculateRouteForWalkPresenterFactory(
      Provider<OrderModel2> modelProvider,
      Provider<NavigationView> serviceProvider,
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
   * Every provider is asked exactly once per call, the model before the view because arguments are
   * evaluated left to right. The four injected values arrive after the constructor has run, so the
   * constructor cannot use them.
   */
  @Override
  public CalculateRouteForWalkPresenter get() {
    CalculateRouteForWalkPresenter instance =
        new CalculateRouteForWalkPresenter(modelProvider.get(), serviceProvider.get());
    CalculateRouteForWalkPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CalculateRouteForWalkPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    CalculateRouteForWalkPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CalculateRouteForWalkPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Forwards its arguments unchanged to the constructor; each parameter has its own Provider type,
   * so a swapped pair is a compile error.
   */
  public static CalculateRouteForWalkPresenterFactory create(
      Provider<OrderModel2> modelProvider,
      Provider<NavigationView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    return new CalculateRouteForWalkPresenterFactory(
        modelProvider,
        serviceProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }
}
