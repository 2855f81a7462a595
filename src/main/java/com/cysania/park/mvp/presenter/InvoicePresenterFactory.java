/*
 * Builds an InvoicePresenter per get() call. A NavigationModel2 and an InvoiceEmptyView go to the
 * constructor. The error handler, app manager, image loader and application are then set through
 * static InvoicePresenter_MembersInjector calls. The constructor and create() only keep the six
 * providers.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.NavigationModel2;
import com.cysania.park.contract.InvoiceEmptyView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter 注入工厂类
 */
public final class InvoicePresenterFactory implements Factory<InvoicePresenter> {
  private final Provider<NavigationModel2> modelProvider;

  private final Provider<InvoiceEmptyView> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Nothing is called or checked here; a null provider fails with NullPointerException inside
   * get().
   */
  public InvoicePresenterFactory(
      Provider<NavigationModel2> modelProvider,
      Provider<InvoiceEmptyView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each provider is queried once per call, modelProvider before serviceProvider; values injected
   * after the constructor are not yet present while it runs, and an exception from any provider
   * ends get() without a result.
   */
  @Override
  public InvoicePresenter get() {
    InvoicePresenter instance =
        new InvoicePresenter(modelProvider.get(), serviceProvider.get());
    InvoicePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InvoicePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    InvoicePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    InvoicePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Passes its arguments to the constructor in the same order; distinct Provider types make a
   * misplaced argument a compile error.
   */
  public static InvoicePresenterFactory create(
      Provider<NavigationModel2> modelProvider,
      Provider<InvoiceEmptyView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    return new InvoicePresenterFactory(
        modelProvider,
        serviceProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }
}
