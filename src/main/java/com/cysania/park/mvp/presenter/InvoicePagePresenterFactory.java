package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.ParkingRecordView;
import com.cysania.park.contract.WxInvoiceModel;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() builds a fresh InvoicePagePresenter from a WxInvoiceModel and a ParkingRecordView,
 * then fills four fields.
 */
public final class InvoicePagePresenterFactory implements b_2<InvoicePagePresenter> {
  private final a_2<WxInvoiceModel> invoicePageApiProvider;

  private final a_2<ParkingRecordView> invoicePageRepoProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  /**
   * Providers are stored without validation. A null one throws only when get() reaches it.
   */
  public InvoicePagePresenterFactory(
      a_2<WxInvoiceModel> invoicePageApiProvider,
      a_2<ParkingRecordView> invoicePageRepoProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider) {

    this.invoicePageApiProvider = invoicePageApiProvider;
    this.invoicePageRepoProvider = invoicePageRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static equivalent of the constructor, returning a new factory every call.
   */
  public static InvoicePagePresenterFactory create(
      a_2<WxInvoiceModel> invoicePageApiProvider,
      a_2<ParkingRecordView> invoicePageRepoProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider) {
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
    // The WxInvoiceModel is obtained before the ParkingRecordView, matching left-to-right argument
    // evaluation.
    InvoicePagePresenter instance =
        new InvoicePagePresenter(invoicePageApiProvider.get(), invoicePageRepoProvider.get());
    // Injection comes after construction, so the presenter's constructor sees these fields unset.
    InvoicePagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InvoicePagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    InvoicePagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    InvoicePagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
