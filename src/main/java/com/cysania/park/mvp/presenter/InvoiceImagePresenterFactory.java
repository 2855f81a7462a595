/*
 * Makes InvoiceImagePresenter objects from six providers. A RefundModel and a PermissionView are
 * fetched for the constructor, then the error handler, app manager, image loader and application
 * are set through InvoiceImagePresenterMembersInjector. The factory only stores providers; each
 * get() call constructs a fresh presenter and asks every provider again, so sharing of the
 * injected objects depends on the providers' bindings. Null providers are not rejected up front
 * and fail with a NullPointerException inside get().
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.RefundModel;
import com.cysania.park.contract.PermissionView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoiceImagePresenterFactory implements Factory<InvoiceImagePresenter> {
  private final Provider<RefundModel> modelProvider;

  private final Provider<PermissionView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public InvoiceImagePresenterFactory(
      Provider<RefundModel> modelProvider,
      Provider<PermissionView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  public static InvoiceImagePresenterFactory create(
      Provider<RefundModel> modelProvider,
      Provider<PermissionView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    return new InvoiceImagePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }

  /**
   * The constructor takes only the model and view, so the four framework fields are null until the
   * inject calls below run, and code inside the presenter constructor cannot use them. Returning
   * only after all four calls means callers never receive a partly filled presenter.
   */
  @Override
  public InvoiceImagePresenter get() {
    InvoiceImagePresenter instance =
        new InvoiceImagePresenter(modelProvider.get(), viewProvider.get());
    InvoiceImagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InvoiceImagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    InvoiceImagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    InvoiceImagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
