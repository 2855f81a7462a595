/*
 * Builds AddInvoiceTitlePresenter instances from six providers: two supply constructor arguments,
 * and four supply services that AddInvoiceTitlePresenterMembersInjector writes into fields
 * afterwards. The providers are stored at construction and are only queried inside get(), so
 * nothing is resolved until a presenter is requested. Each get() call creates a new presenter and
 * fully wires it before returning it.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.FilterView;
import com.cysania.park.contract.ParkingOrderSubmitModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddInvoiceTitlePresenterFactory implements Factory<AddInvoiceTitlePresenter> {
  /**
   * Supplies the first constructor argument; the second comes from addInvoiceTitleRepoProvider,
   * and get() passes them in that order.
   */
  private final Provider<ParkingOrderSubmitModel> addInvoiceTitleApiProvider;

  private final Provider<FilterView> addInvoiceTitleRepoProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public AddInvoiceTitlePresenterFactory(
      Provider<ParkingOrderSubmitModel> addInvoiceTitleApiProvider,
      Provider<FilterView> addInvoiceTitleRepoProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {

    this.addInvoiceTitleApiProvider = addInvoiceTitleApiProvider;
    this.addInvoiceTitleRepoProvider = addInvoiceTitleRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it adds no caching, so each call yields a
   * separate factory.
   */
  public static AddInvoiceTitlePresenterFactory create(
      Provider<ParkingOrderSubmitModel> addInvoiceTitleApiProvider,
      Provider<FilterView> addInvoiceTitleRepoProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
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
    // Constructor arguments are resolved first, and the four field services are written only after
    // the object exists, so the presenter's errorHandler, appManager, imageLoader and application
    // are still unset while its constructor runs. If any provider throws, the exception leaves
    // get() and the partly built presenter is dropped.
    AddInvoiceTitlePresenter instance =
        new AddInvoiceTitlePresenter(
            addInvoiceTitleApiProvider.get(), addInvoiceTitleRepoProvider.get());
    AddInvoiceTitlePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddInvoiceTitlePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    AddInvoiceTitlePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AddInvoiceTitlePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
