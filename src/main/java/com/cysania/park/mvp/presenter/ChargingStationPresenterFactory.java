/*
 * Supplies ChargingStationPresenter objects to Dagger. On each get(), a BalanceModel and a
 * PoiSearchView3 are drawn from their providers for the constructor. The error handler, app
 * manager, image loader and application are then drawn and written into the presenter through
 * ChargingStationPresenterMembersInjector. No state is kept besides the six providers, which are
 * consulted again on every call.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.BalanceModel;
import com.cysania.park.contract.PoiSearchView3;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each field holds a provider, not a value. That is why a new presenter can receive fresh or
 * shared collaborators depending on each provider's scope.
 */
public final class ChargingStationPresenterFactory implements Factory<ChargingStationPresenter> {
  private final Provider<BalanceModel> modelProvider;

  private final Provider<PoiSearchView3> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public ChargingStationPresenterFactory(Provider<BalanceModel> modelProvider, Provider<PoiSearchView3> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {  
    this.modelProvider = modelProvider;  
    this.viewProvider = viewProvider;  
    this.errorHandlerProvider = errorHandlerProvider;  
    this.appManagerProvider = appManagerProvider;  
    this.imageLoaderProvider = imageLoaderProvider;  
    this.applicationProvider = applicationProvider;  
  }

  @Override
  public ChargingStationPresenter get() {    ChargingStationPresenter instance = new ChargingStationPresenter(modelProvider.get(), viewProvider.get());    ChargingStationPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChargingStationPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ChargingStationPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChargingStationPresenterMembersInjector.injectApplication(instance, applicationProvider.get());    return instance;  }

  /**
   * Equivalent to the constructor and kept for callers that prefer a static entry point. Provider
   * nulls surface only at get().
   */
  public static ChargingStationPresenterFactory create(Provider<BalanceModel> modelProvider, Provider<PoiSearchView3> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {      return new ChargingStationPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);  }
}
