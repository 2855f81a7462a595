/*
 * Creates a ChooseInvoiceTitlePresenter per get call: a VehicleModel and an InvoiceTitleView3 go
 * to the constructor, and five more values are then set through
 * ChooseInvoiceTitlePresenterMembersInjector. The factory keeps seven providers captured at
 * construction and reads from them only inside get, so building the factory does no work on the
 * dependencies themselves.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.InvoiceTitleModel2;
import com.cysania.park.contract.InvoiceTitleView3;
import com.cysania.park.contract.VehicleModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseInvoiceTitlePresenterFactory implements Factory<ChooseInvoiceTitlePresenter> {
  private final Provider<VehicleModel> modelProvider;

  private final Provider<InvoiceTitleView3> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Source of the InvoiceTitleModel2 passed to injectRepository; distinct from modelProvider,
   * which supplies the VehicleModel used by the constructor.
   */
  private final Provider<InvoiceTitleModel2> repositoryProvider;

  public ChooseInvoiceTitlePresenterFactory(
      Provider<VehicleModel> modelProvider,
      Provider<InvoiceTitleView3> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider,
      Provider<InvoiceTitleModel2> repositoryProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Same as the public constructor; callers must pass the seven providers in this order, with the
   * repository provider last.
   */
  public static ChooseInvoiceTitlePresenterFactory create(
      Provider<VehicleModel> modelProvider,
      Provider<InvoiceTitleView3> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider,
      Provider<InvoiceTitleModel2> repositoryProvider) {
    return new ChooseInvoiceTitlePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider,
        repositoryProvider);
  }

  @Override
  public ChooseInvoiceTitlePresenter get() {
    // The constructor runs before any field is injected, so code in the presenter's constructor
    // cannot rely on the error handler, image loader, app manager, application or repository.
    ChooseInvoiceTitlePresenter instance =
        new ChooseInvoiceTitlePresenter(
            modelProvider.get(), viewProvider.get());
    ChooseInvoiceTitlePresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    ChooseInvoiceTitlePresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    ChooseInvoiceTitlePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ChooseInvoiceTitlePresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    // Injected last; if any earlier provider throws, get fails and no partly built presenter is
    // returned to the caller.
    ChooseInvoiceTitlePresenterMembersInjector.injectRepository(
        instance, repositoryProvider.get());
    return instance;
  }
}
