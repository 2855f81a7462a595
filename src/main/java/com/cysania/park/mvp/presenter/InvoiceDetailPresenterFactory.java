/*
 * Makes an InvoiceDetailPresenter per get call, giving its constructor an UploadModel and an
 * EmptyView and then setting four more collaborators through
 * InvoiceDetailPresenterMembersInjector. The factory only stores its six providers; all reads
 * happen in get, once per provider per call.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.EmptyView;
import com.cysania.park.contract.UploadModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvoiceDetailPresenterFactory implements Factory<InvoiceDetailPresenter> {
  private final Provider<UploadModel> modelProvider;

  private final Provider<EmptyView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public InvoiceDetailPresenterFactory(
      Provider<UploadModel> modelProvider,
      Provider<EmptyView> viewProvider,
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

  /**
   * Static equivalent of the constructor; the provider order here is the order callers must use.
   */
  public static InvoiceDetailPresenterFactory create(
      Provider<UploadModel> modelProvider,
      Provider<EmptyView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    return new InvoiceDetailPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }

  @Override
  public InvoiceDetailPresenter get() {
    // Built before field injection, so the presenter's constructor can use only the upload model
    // and view.
    InvoiceDetailPresenter instance =
        new InvoiceDetailPresenter(modelProvider.get(), viewProvider.get());
    // The four field injections do not depend on each other; their order here only fixes the order
    // in which the providers are asked.
    InvoiceDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InvoiceDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    InvoiceDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    InvoiceDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // Returned after every field is set; a throwing provider stops get before the presenter leaves
    // this method.
    return instance;
  }
}
