/*
 * Builds InvoicePagePresenter instances by constructing each one from a WxInvoiceModel and a
 * ParkingRecordView, then passing four framework services through
 * InvoicePagePresenterMembersInjector. The six providers are stored on construction and read only
 * inside get(), once each per call, so every presenter receives whatever those providers return at
 * that moment.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.ParkingRecordView;
import com.cysania.park.contract.WxInvoiceModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoicePagePresenterFactory implements Factory<InvoicePagePresenter> {
  /**
   * Supplies the WxInvoiceModel that becomes the presenter's first constructor argument.
   */
  private final Provider<WxInvoiceModel> invoicePageApiProvider;

  /**
   * Supplies the ParkingRecordView passed as the second constructor argument.
   */
  private final Provider<ParkingRecordView> invoicePageRepoProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public InvoicePagePresenterFactory(
      Provider<WxInvoiceModel> invoicePageApiProvider,
      Provider<ParkingRecordView> invoicePageRepoProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {

    this.invoicePageApiProvider = invoicePageApiProvider;
    this.invoicePageRepoProvider = invoicePageRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static alternative to the constructor, with the same parameter order.
   */
  public static InvoicePagePresenterFactory create(
      Provider<WxInvoiceModel> invoicePageApiProvider,
      Provider<ParkingRecordView> invoicePageRepoProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    return new InvoicePagePresenterFactory(
        invoicePageApiProvider,
        invoicePageRepoProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }

  @Override
  public InvoicePagePresenter get() {
    // Construction comes before field injection, so the error handler, app manager, image loader
    // and application are only present on the instance once these four calls have run. A provider
    // failure at any step stops get() before the presenter is returned.
    InvoicePagePresenter instance =
        new InvoicePagePresenter(invoicePageApiProvider.get(), invoicePageRepoProvider.get());
    InvoicePagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InvoicePagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    InvoicePagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    InvoicePagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
