/*
 * Produces EditInvoiceTitlePresenter objects for dependency injection. The constructor only stores
 * six providers. Each get() pulls an InvoiceTitleModel and an InvoiceTitleView for the presenter
 * constructor, then pulls the error handler, image loader, app manager and application and hands
 * them to EditInvoiceTitlePresenterMembersInjector to set on the instance. Because get() always
 * uses new, callers receive a separate presenter every time.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.InvoiceTitleModel;
import com.cysania.park.contract.InvoiceTitleView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditInvoiceTitlePresenterFactory implements Factory<EditInvoiceTitlePresenter> {
  /**
   * Source of the presenter's model argument; it is asked for a value on every get() call.
   */
  private final Provider<InvoiceTitleModel> modelProvider;

  private final Provider<InvoiceTitleView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public EditInvoiceTitlePresenterFactory(Provider<InvoiceTitleModel> modelProvider, Provider<InvoiceTitleView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {  
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The injected fields are filled in after construction, so the presenter constructor cannot rely
   * on them. The injections run in the order error handler, image loader, app manager,
   * application.
   */
  @Override
  public EditInvoiceTitlePresenter get() {  
    // The model provider is called before the view provider, matching the left-to-right evaluation
    // of Java arguments.
    EditInvoiceTitlePresenter result = new EditInvoiceTitlePresenter(modelProvider.get(), viewProvider.get());
    EditInvoiceTitlePresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    EditInvoiceTitlePresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
    EditInvoiceTitlePresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    EditInvoiceTitlePresenterMembersInjector.injectApplication(result, applicationProvider.get());
    return result;
  }

  /**
   * A static factory method that forwards its arguments unchanged to the constructor.
   */
  public static EditInvoiceTitlePresenterFactory create(Provider<InvoiceTitleModel> modelProvider, Provider<InvoiceTitleView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {  
    return new EditInvoiceTitlePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);
  }
}
