package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.FilterView;
import com.cysania.park.contract.ParkingOrderSubmitModel;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() creates a new AddInvoiceTitlePresenter from a ParkingOrderSubmitModel and a
 * FilterView, then sets four shared fields.
 */
public final class AddInvoiceTitlePresenterFactory implements b_2<AddInvoiceTitlePresenter> {
  private final a_2<ParkingOrderSubmitModel> addInvoiceTitleApiProvider;

  private final a_2<FilterView> addInvoiceTitleRepoProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  /**
   * Providers are saved without checks. A null one is only noticed when get() dereferences it.
   */
  public AddInvoiceTitlePresenterFactory(
      a_2<ParkingOrderSubmitModel> addInvoiceTitleApiProvider,
      a_2<FilterView> addInvoiceTitleRepoProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider) {

    this.addInvoiceTitleApiProvider = addInvoiceTitleApiProvider;
    this.addInvoiceTitleRepoProvider = addInvoiceTitleRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Equivalent to the constructor; no instance is shared between calls.
   */
  public static AddInvoiceTitlePresenterFactory create(
      a_2<ParkingOrderSubmitModel> addInvoiceTitleApiProvider,
      a_2<FilterView> addInvoiceTitleRepoProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider) {
    return new AddInvoiceTitlePresenterFactory(
        addInvoiceTitleApiProvider,
        addInvoiceTitleRepoProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }

  @Override
  public AddInvoiceTitlePresenter get() {
    // Arguments are evaluated left to right, so the ParkingOrderSubmitModel is obtained before the
    // FilterView.
    AddInvoiceTitlePresenter instance =
        new AddInvoiceTitlePresenter(
            addInvoiceTitleApiProvider.get(), addInvoiceTitleRepoProvider.get());
    // These four fields are assigned after the constructor has run, so the constructor cannot
    // depend on them.
    AddInvoiceTitlePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddInvoiceTitlePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    AddInvoiceTitlePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AddInvoiceTitlePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
