package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.RefundModel;
import com.cysania.park.contract.PermissionView;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for InvoiceImagePresenter. A new presenter is created on every get(), so repeated calls
 * never share one.
 */
public final class InvoiceImagePresenterFactory implements b_2<InvoiceImagePresenter> {
  private final a_2<RefundModel> modelProvider;

  private final a_2<PermissionView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  public InvoiceImagePresenterFactory(
      a_2<RefundModel> modelProvider,
      a_2<PermissionView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider) {
    // Providers are stored without a null check. A null one shows up only once get() calls it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  public static InvoiceImagePresenterFactory create(
      a_2<RefundModel> modelProvider,
      a_2<PermissionView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider) {
    return new InvoiceImagePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }

  @Override
  public InvoiceImagePresenter get() {
    // Only model and view are available during construction. The four setters below run
    // afterwards, so the constructor must not read those fields.
    InvoiceImagePresenter instance =
        new InvoiceImagePresenter(modelProvider.get(), viewProvider.get());
    InvoiceImagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InvoiceImagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    InvoiceImagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    InvoiceImagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
