package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.OrderModel2;
import com.cysania.park.contract.NavigationView;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter 注入工厂类
 */
public final class CalculateRouteForWalkPresenterFactory implements b_2<CalculateRouteForWalkPresenter> {
  /**
   * The holders are only stored here; get is first called on them inside get(), so building the
   * factory resolves nothing.
   */
  private final a_2<OrderModel2> modelProvider;

  /**
   * Despite its name, this holder supplies the NavigationView passed as the second constructor
   * argument.
   */
  private final a_2<NavigationView> serviceProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  public CalculateRouteForWalkPresenterFactory(
      a_2<OrderModel2> modelProvider,
      a_2<NavigationView> serviceProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CalculateRouteForWalkPresenter get() {
    // Every call builds a new presenter; the model is fetched before the view because Java
    // evaluates arguments left to right.
    CalculateRouteForWalkPresenter instance =
        new CalculateRouteForWalkPresenter(modelProvider.get(), serviceProvider.get());
    // These four fields are filled only after the constructor returns. A throwing get drops the
    // instance before it is returned.
    CalculateRouteForWalkPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CalculateRouteForWalkPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    CalculateRouteForWalkPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CalculateRouteForWalkPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; no holder is checked for null, so a null one fails only inside get().
   */
  public static CalculateRouteForWalkPresenterFactory create(
      a_2<OrderModel2> modelProvider,
      a_2<NavigationView> serviceProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider) {
    return new CalculateRouteForWalkPresenterFactory(
        modelProvider,
        serviceProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }
}
