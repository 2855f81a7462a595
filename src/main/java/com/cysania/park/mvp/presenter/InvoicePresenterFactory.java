package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.NavigationModel2;
import com.cysania.park.contract.InvoiceEmptyView;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter 注入工厂类
 */
public final class InvoicePresenterFactory implements b_2<InvoicePresenter> {
  /**
   * The holders are only stored; nothing is resolved until get() runs.
   */
  private final a_2<NavigationModel2> modelProvider;

  /**
   * Despite its name, this holder supplies the InvoiceEmptyView passed as the second constructor
   * argument.
   */
  private final a_2<InvoiceEmptyView> serviceProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  public InvoicePresenterFactory(
      a_2<NavigationModel2> modelProvider,
      a_2<InvoiceEmptyView> serviceProvider,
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
  public InvoicePresenter get() {
    // Every call builds a new presenter; the model is fetched before the view because arguments
    // are evaluated left to right.
    InvoicePresenter instance =
        new InvoicePresenter(modelProvider.get(), serviceProvider.get());
    // These fields are set only after the constructor returns. If any get throws, the instance is
    // dropped.
    InvoicePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InvoicePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    InvoicePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    InvoicePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; a null holder is accepted here and fails only when get() runs.
   */
  public static InvoicePresenterFactory create(
      a_2<NavigationModel2> modelProvider,
      a_2<InvoiceEmptyView> serviceProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider) {
    return new InvoicePresenterFactory(
        modelProvider,
        serviceProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }
}
