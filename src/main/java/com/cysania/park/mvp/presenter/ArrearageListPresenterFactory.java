package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.ParkingOrderModel;
import com.cysania.park.contract.ParkingOrderListView;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() creates a new ArrearageListPresenter from ParkingOrderModel and ParkingOrderListView,
 * then sets four more fields via ArrearageListPresenterMembersInjector.
 */
public final class ArrearageListPresenterFactory implements b_2<ArrearageListPresenter> {
  private final a_2<ParkingOrderModel> modelProvider;

  private final a_2<ParkingOrderListView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> imageLoaderProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<Application> applicationProvider;

  /**
   * No argument is validated here; a null provider fails only once get() calls it.
   */
  public ArrearageListPresenterFactory(a_2<ParkingOrderModel> modelProvider, a_2<ParkingOrderListView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> imageLoaderProvider, a_2<c_2> appManagerProvider, a_2<Application> applicationProvider) {  
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ArrearageListPresenter get() {  
    // Construction comes first, so errorHandler, imageLoader, appManager and application are not
    // yet assigned inside the constructor.
    ArrearageListPresenter result = new ArrearageListPresenter(modelProvider.get(), viewProvider.get());
    ArrearageListPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    ArrearageListPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
    ArrearageListPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    ArrearageListPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    return result;
  }

  /**
   * Static shorthand for the constructor; argument order must match.
   */
  public static ArrearageListPresenterFactory create(a_2<ParkingOrderModel> modelProvider, a_2<ParkingOrderListView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> imageLoaderProvider, a_2<c_2> appManagerProvider, a_2<Application> applicationProvider) {  
    return new ArrearageListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, imageLoaderProvider, appManagerProvider, applicationProvider);
  }
}
