package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.BalanceModel;
import com.cysania.park.contract.PoiSearchView3;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() makes a new ChargingStationPresenter, built from a BalanceModel and a PoiSearchView3
 * plus four injected fields.
 */
public final class ChargingStationPresenterFactory implements b_2<ChargingStationPresenter> {
  private final a_2<BalanceModel> modelProvider;

  private final a_2<PoiSearchView3> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  /**
   * Stores the providers only. Resolving them is deferred to get(), once per presenter built.
   */
  public ChargingStationPresenterFactory(a_2<BalanceModel> modelProvider, a_2<PoiSearchView3> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> appManagerProvider, a_2<c_2> imageLoaderProvider, a_2<Application> applicationProvider) {  
    this.modelProvider = modelProvider;  
    this.viewProvider = viewProvider;  
    this.errorHandlerProvider = errorHandlerProvider;  
    this.appManagerProvider = appManagerProvider;  
    this.imageLoaderProvider = imageLoaderProvider;  
    this.applicationProvider = applicationProvider;  
  }

  /**
   * The constructor must return before the injector can set fields on the instance. Any field it
   * uses is still unset while the constructor body runs.
   */
  @Override
  public ChargingStationPresenter get() {    ChargingStationPresenter instance = new ChargingStationPresenter(modelProvider.get(), viewProvider.get());    ChargingStationPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChargingStationPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ChargingStationPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChargingStationPresenterMembersInjector.injectApplication(instance, applicationProvider.get());    return instance;  }

  /**
   * Same as new, with the providers in the same order.
   */
  public static ChargingStationPresenterFactory create(a_2<BalanceModel> modelProvider, a_2<PoiSearchView3> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> appManagerProvider, a_2<c_2> imageLoaderProvider, a_2<Application> applicationProvider) {      return new ChargingStationPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);  }
}
