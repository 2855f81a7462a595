package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.InvoiceTitleModel;
import com.cysania.park.contract.InvoiceTitleView;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() creates a new EditInvoiceTitlePresenter from InvoiceTitleModel and InvoiceTitleView,
 * then fills four fields via EditInvoiceTitlePresenterMembersInjector.
 */
public final class EditInvoiceTitlePresenterFactory implements b_2<EditInvoiceTitlePresenter> {
  private final a_2<InvoiceTitleModel> modelProvider;

  private final a_2<InvoiceTitleView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> imageLoaderProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<Application> applicationProvider;

  /**
   * Providers are kept as given without null checks. A null one throws a NullPointerException only
   * on get().
   */
  public EditInvoiceTitlePresenterFactory(a_2<InvoiceTitleModel> modelProvider, a_2<InvoiceTitleView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> imageLoaderProvider, a_2<c_2> appManagerProvider, a_2<Application> applicationProvider) {  
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EditInvoiceTitlePresenter get() {  
    // The constructor sees only the model and view. The fields injected below are set after it
    // returns, in the order written.
    EditInvoiceTitlePresenter result = new EditInvoiceTitlePresenter(modelProvider.get(), viewProvider.get());
    EditInvoiceTitlePresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    EditInvoiceTitlePresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
    EditInvoiceTitlePresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    EditInvoiceTitlePresenterMembersInjector.injectApplication(result, applicationProvider.get());
    return result;
  }

  /**
   * Static shorthand for the constructor with the same six providers.
   */
  public static EditInvoiceTitlePresenterFactory create(a_2<InvoiceTitleModel> modelProvider, a_2<InvoiceTitleView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> imageLoaderProvider, a_2<c_2> appManagerProvider, a_2<Application> applicationProvider) {  
    return new EditInvoiceTitlePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, imageLoaderProvider, appManagerProvider, applicationProvider);
  }
}
