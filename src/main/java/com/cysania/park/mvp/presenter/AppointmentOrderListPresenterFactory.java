/*
 * Builds a wired AppointmentOrderListPresenter for Dagger. Each get() call takes a model and a
 * view from their providers and passes them to the constructor. It then takes four more
 * collaborators and hands each to AppointmentOrderListPresenterMembersInjector, which writes it
 * into a presenter field. The six providers are kept for the factory's lifetime and are read again
 * on every get(). Whether two presenters share a model or view therefore depends on how those
 * providers are scoped.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.AppointmentOrderListModel2;
import com.cysania.park.contract.AppointmentOrderListView2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppointmentOrderListPresenterFactory implements Factory<AppointmentOrderListPresenter> {
  /**
   * The model and view providers feed the constructor. The other four feed field injection after
   * construction.
   */
  private final Provider<AppointmentOrderListModel2> modelProvider;

  private final Provider<AppointmentOrderListView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public AppointmentOrderListPresenterFactory(Provider<AppointmentOrderListModel2> modelProvider, Provider<AppointmentOrderListView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {  
    this.modelProvider = modelProvider;  
    this.viewProvider = viewProvider;  
    this.errorHandlerProvider = errorHandlerProvider;  
    this.appManagerProvider = appManagerProvider;  
    this.imageLoaderProvider = imageLoaderProvider;  
    this.applicationProvider = applicationProvider;  
  }

  @Override
  public AppointmentOrderListPresenter get() {    AppointmentOrderListPresenter instance = new AppointmentOrderListPresenter(modelProvider.get(), viewProvider.get());    AppointmentOrderListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AppointmentOrderListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    AppointmentOrderListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AppointmentOrderListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());    return instance;  }

  /**
   * Same result as calling the constructor. Nothing is checked here, so a null provider only
   * fails, with a NullPointerException, when get() first dereferences it.
   */
  public static AppointmentOrderListPresenterFactory create(Provider<AppointmentOrderListModel2> modelProvider, Provider<AppointmentOrderListView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {      return new AppointmentOrderListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);  }
}
