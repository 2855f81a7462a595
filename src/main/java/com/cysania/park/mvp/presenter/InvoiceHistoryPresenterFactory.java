package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.InvoiceHistoryModel2;
import com.cysania.park.contract.InvoiceHistoryView;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() creates a new InvoiceHistoryPresenter from InvoiceHistoryModel2 and
 * InvoiceHistoryView, then sets four fields via InvoiceHistoryPresenterMembersInjector.
 */
public final class InvoiceHistoryPresenterFactory implements b_2<InvoiceHistoryPresenter> {
  private final a_2<InvoiceHistoryModel2> modelProvider;

  private final a_2<InvoiceHistoryView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> imageLoaderProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<Application> applicationProvider;

  /**
   * Providers are not checked for null here; a missing one fails later, inside get().
   */
  public InvoiceHistoryPresenterFactory(a_2<InvoiceHistoryModel2> modelProvider, a_2<InvoiceHistoryView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> imageLoaderProvider, a_2<c_2> appManagerProvider, a_2<Application> applicationProvider) {  
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InvoiceHistoryPresenter get() {  
    // The model is fetched before the view. The four injected fields stay unassigned until after
    // construction.
    InvoiceHistoryPresenter result = new InvoiceHistoryPresenter(modelProvider.get(), viewProvider.get());
    InvoiceHistoryPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    InvoiceHistoryPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
    InvoiceHistoryPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    InvoiceHistoryPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    return result;
  }

  /**
   * Static shorthand for the constructor, same argument order.
   */
  public static InvoiceHistoryPresenterFactory create(a_2<InvoiceHistoryModel2> modelProvider, a_2<InvoiceHistoryView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> imageLoaderProvider, a_2<c_2> appManagerProvider, a_2<Application> applicationProvider) {  
    return new InvoiceHistoryPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, imageLoaderProvider, appManagerProvider, applicationProvider);
  }
}
