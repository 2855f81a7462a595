package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.InvoiceModel2;
import com.cysania.park.contract.WaitInvoiceView;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter 注入工厂类
 */
public final class WaitInvoicePresenterFactory implements b_2<WaitInvoicePresenter> {
  /**
   * The holders are only stored here; get is first called on them inside get(), so building the
   * factory resolves nothing.
   */
  private final a_2<InvoiceModel2> modelProvider;

  /**
   * Despite its name, this holder supplies the WaitInvoiceView passed as the second constructor
   * argument.
   */
  private final a_2<WaitInvoiceView> serviceProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  public WaitInvoicePresenterFactory(
      a_2<InvoiceModel2> modelProvider,
      a_2<WaitInvoiceView> serviceProvider,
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
  public WaitInvoicePresenter get() {
    // Every call builds a new presenter. Java evaluates arguments left to right, so the model is
    // fetched before the view.
    WaitInvoicePresenter instance =
        new WaitInvoicePresenter(modelProvider.get(), serviceProvider.get());
    // These fields are set only after the constructor returns, so the constructor body cannot rely
    // on them. If any get throws, the instance is dropped and nothing is returned.
    WaitInvoicePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WaitInvoicePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    WaitInvoicePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WaitInvoicePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; no argument is checked for null, so a null holder fails only when
   * get() runs.
   */
  public static WaitInvoicePresenterFactory create(
      a_2<InvoiceModel2> modelProvider,
      a_2<WaitInvoiceView> serviceProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider) {
    return new WaitInvoicePresenterFactory(
        modelProvider,
        serviceProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }
}
