/*
 * Builds a WaitInvoicePresenter each time get() is called, from an InvoiceModel2 and a
 * WaitInvoiceView. It then fills its error handler, app manager, image loader and application
 * through the static setters of WaitInvoicePresenterMembersInjector. Those setters are plain field
 * assignments, so their order in get() does not change the result.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.InvoiceModel2;
import com.cysania.park.contract.WaitInvoiceView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter 注入工厂类
 */
public final class WaitInvoicePresenterFactory implements Factory<WaitInvoicePresenter> {
  private final Provider<InvoiceModel2> modelProvider;

  private final Provider<WaitInvoiceView> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the providers as passed; a null one triggers a NullPointerException only once get()
   * calls it.
   */
  public WaitInvoicePresenterFactory(
      Provider<InvoiceModel2> modelProvider,
      Provider<WaitInvoiceView> serviceProvider,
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
   * Each provider is asked once per call, model first; the four fields are still unset while the
   * constructor runs, and if a provider throws, get() returns nothing.
   */
  @Override
  public WaitInvoicePresenter get() {
    WaitInvoicePresenter instance =
        new WaitInvoicePresenter(modelProvider.get(), serviceProvider.get());
    WaitInvoicePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WaitInvoicePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    WaitInvoicePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WaitInvoicePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Passes its arguments through in constructor order; distinct Provider types make a swap fail to
   * compile.
   */
  public static WaitInvoicePresenterFactory create(
      Provider<InvoiceModel2> modelProvider,
      Provider<WaitInvoiceView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    return new WaitInvoicePresenterFactory(
        modelProvider,
        serviceProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }
}
