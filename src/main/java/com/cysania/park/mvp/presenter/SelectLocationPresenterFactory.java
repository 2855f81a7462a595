package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.CapitalModel;
import com.cysania.park.contract.PoiSearchView2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter 注入工厂类
 */
public final class SelectLocationPresenterFactory implements b_2<SelectLocationPresenter> {
  /**
   * The holders are only stored; get is first called on them inside get(), so building the factory
   * resolves nothing.
   */
  private final a_2<CapitalModel> modelProvider;

  /**
   * Despite its name, this holder supplies the PoiSearchView2 passed as the second constructor
   * argument.
   */
  private final a_2<PoiSearchView2> serviceProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  public SelectLocationPresenterFactory(
      a_2<CapitalModel> modelProvider,
      a_2<PoiSearchView2> serviceProvider,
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
  public SelectLocationPresenter get() {
    // Every call builds a new presenter; the CapitalModel is fetched before the view because
    // arguments are evaluated left to right.
    SelectLocationPresenter instance =
        new SelectLocationPresenter(modelProvider.get(), serviceProvider.get());
    // These fields are set only after the constructor returns. A throwing get drops the instance.
    SelectLocationPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SelectLocationPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    SelectLocationPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SelectLocationPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; no argument is checked for null, so a null holder fails only when
   * get() runs.
   */
  public static SelectLocationPresenterFactory create(
      a_2<CapitalModel> modelProvider,
      a_2<PoiSearchView2> serviceProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider) {
    return new SelectLocationPresenterFactory(
        modelProvider,
        serviceProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }
}
