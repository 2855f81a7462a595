/*
 * Assembles InvoiceHistoryPresenter instances. Six providers are captured at construction. Each
 * get() builds the presenter from an InvoiceHistoryModel2 and an InvoiceHistoryView. It then sets
 * the error handler, image loader, app manager and application through
 * InvoiceHistoryPresenterMembersInjector. Only the final provider references are kept, and every
 * call yields a newly constructed presenter.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.InvoiceHistoryModel2;
import com.cysania.park.contract.InvoiceHistoryView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoiceHistoryPresenterFactory implements Factory<InvoiceHistoryPresenter> {
  /**
   * Yields the InvoiceHistoryModel2 passed as the first constructor argument; it is called afresh
   * on each get().
   */
  private final Provider<InvoiceHistoryModel2> modelProvider;

  private final Provider<InvoiceHistoryView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public InvoiceHistoryPresenterFactory(Provider<InvoiceHistoryModel2> modelProvider, Provider<InvoiceHistoryView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {  
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Constructor arguments are resolved first and field injection follows, so the four injected
   * values are not yet set while the presenter's constructor runs.
   */
  @Override
  public InvoiceHistoryPresenter get() {  
    // Because arguments are evaluated left to right, the model provider is queried before the view
    // provider.
    InvoiceHistoryPresenter result = new InvoiceHistoryPresenter(modelProvider.get(), viewProvider.get());
    InvoiceHistoryPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    InvoiceHistoryPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
    InvoiceHistoryPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    InvoiceHistoryPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    return result;
  }

  /**
   * A static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static InvoiceHistoryPresenterFactory create(Provider<InvoiceHistoryModel2> modelProvider, Provider<InvoiceHistoryView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {  
    return new InvoiceHistoryPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);
  }
}
