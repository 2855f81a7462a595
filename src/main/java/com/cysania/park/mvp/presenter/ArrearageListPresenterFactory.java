/*
 * Creates ArrearageListPresenter instances on demand. On each get(), the factory builds the
 * presenter from a ParkingOrderModel and a ParkingOrderListView taken from its providers. It then
 * passes the error handler, image loader, app manager and application to
 * ArrearageListPresenterMembersInjector, which sets them on the new object. The factory holds only
 * final provider references, and every call constructs a separate presenter.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.ParkingOrderModel;
import com.cysania.park.contract.ParkingOrderListView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArrearageListPresenterFactory implements Factory<ArrearageListPresenter> {
  /**
   * Queried once per get(), together with the view provider, to produce the two constructor
   * arguments.
   */
  private final Provider<ParkingOrderModel> modelProvider;

  private final Provider<ParkingOrderListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public ArrearageListPresenterFactory(Provider<ParkingOrderModel> modelProvider, Provider<ParkingOrderListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {  
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Construction comes before field injection, so any code in the presenter constructor runs
   * before the four injected fields have been assigned.
   */
  @Override
  public ArrearageListPresenter get() {  
    // Java evaluates arguments from left to right, so the model provider is called before the view
    // provider.
    ArrearageListPresenter result = new ArrearageListPresenter(modelProvider.get(), viewProvider.get());
    ArrearageListPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    ArrearageListPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
    ArrearageListPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    ArrearageListPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    return result;
  }

  /**
   * A static equivalent of the constructor; the providers must be given in the same order as the
   * constructor's parameters.
   */
  public static ArrearageListPresenterFactory create(Provider<ParkingOrderModel> modelProvider, Provider<ParkingOrderListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {  
    return new ArrearageListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);
  }
}
