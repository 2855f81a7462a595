package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.EmptyView;
import com.cysania.park.contract.UploadModel;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() call creates a new InvoiceDetailPresenter from an UploadModel and an EmptyView.
 */
public final class InvoiceDetailPresenterFactory implements b_2<InvoiceDetailPresenter> {
  private final a_2<UploadModel> modelProvider;

  private final a_2<EmptyView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> imageLoaderProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<Application> applicationProvider;

  /**
   * Providers are stored without null checks. A null provider surfaces only inside get().
   */
  public InvoiceDetailPresenterFactory(
      a_2<UploadModel> modelProvider,
      a_2<EmptyView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> imageLoaderProvider,
      a_2<c_2> appManagerProvider,
      a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static InvoiceDetailPresenterFactory create(
      a_2<UploadModel> modelProvider,
      a_2<EmptyView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> imageLoaderProvider,
      a_2<c_2> appManagerProvider,
      a_2<Application> applicationProvider) {
    return new InvoiceDetailPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        imageLoaderProvider,
        appManagerProvider,
        applicationProvider);
  }

  @Override
  public InvoiceDetailPresenter get() {
    // The fields injected below are unset while the constructor runs.
    InvoiceDetailPresenter instance =
        new InvoiceDetailPresenter(modelProvider.get(), viewProvider.get());
    // Four fields are injected after construction, and each provider is asked once per presenter.
    InvoiceDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InvoiceDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    InvoiceDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    InvoiceDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
