package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.InvoiceTitleModel2;
import com.cysania.park.contract.InvoiceTitleView3;
import com.cysania.park.contract.VehicleModel;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ChooseInvoiceTitlePresenter per get() call. A VehicleModel and an InvoiceTitleView3
 * go to the constructor, and an InvoiceTitleModel2 is injected later.
 */
public final class ChooseInvoiceTitlePresenterFactory implements b_2<ChooseInvoiceTitlePresenter> {
  private final a_2<VehicleModel> modelProvider;

  private final a_2<InvoiceTitleView3> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> imageLoaderProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<InvoiceTitleModel2> repositoryProvider;

  /**
   * Providers are kept unchecked; a null one fails only when get() reaches it.
   */
  public ChooseInvoiceTitlePresenterFactory(
      a_2<VehicleModel> modelProvider,
      a_2<InvoiceTitleView3> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> imageLoaderProvider,
      a_2<c_2> appManagerProvider,
      a_2<Application> applicationProvider,
      a_2<InvoiceTitleModel2> repositoryProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static counterpart of the constructor, with the same seven providers in the same order.
   */
  public static ChooseInvoiceTitlePresenterFactory create(
      a_2<VehicleModel> modelProvider,
      a_2<InvoiceTitleView3> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> imageLoaderProvider,
      a_2<c_2> appManagerProvider,
      a_2<Application> applicationProvider,
      a_2<InvoiceTitleModel2> repositoryProvider) {
    return new ChooseInvoiceTitlePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        imageLoaderProvider,
        appManagerProvider,
        applicationProvider,
        repositoryProvider);
  }

  @Override
  public ChooseInvoiceTitlePresenter get() {
    // The five injected fields, including the repository, are still unset while the constructor
    // runs.
    ChooseInvoiceTitlePresenter instance =
        new ChooseInvoiceTitlePresenter(
            modelProvider.get(), viewProvider.get());
    // Each provider is queried exactly once per presenter, after construction.
    ChooseInvoiceTitlePresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    ChooseInvoiceTitlePresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    ChooseInvoiceTitlePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ChooseInvoiceTitlePresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    // The repository comes from a separate InvoiceTitleModel2 provider, distinct from the
    // VehicleModel given to the constructor.
    ChooseInvoiceTitlePresenterMembersInjector.injectRepository(
        instance, repositoryProvider.get());
    return instance;
  }
}
