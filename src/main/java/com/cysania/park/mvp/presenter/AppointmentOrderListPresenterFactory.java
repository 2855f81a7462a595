package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.AppointmentOrderListModel2;
import com.cysania.park.contract.AppointmentOrderListView2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() builds a new AppointmentOrderListPresenter with nothing cached, so two calls give two
 * presenters that share no list state.
 */
public final class AppointmentOrderListPresenterFactory implements b_2<AppointmentOrderListPresenter> {
  private final a_2<AppointmentOrderListModel2> modelProvider;

  private final a_2<AppointmentOrderListView2> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  /**
   * Only keeps the providers. None of them is asked for a value until get() runs, so each get()
   * can receive fresh dependencies.
   */
  public AppointmentOrderListPresenterFactory(a_2<AppointmentOrderListModel2> modelProvider, a_2<AppointmentOrderListView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> appManagerProvider, a_2<c_2> imageLoaderProvider, a_2<Application> applicationProvider) {  
    this.modelProvider = modelProvider;  
    this.viewProvider = viewProvider;  
    this.errorHandlerProvider = errorHandlerProvider;  
    this.appManagerProvider = appManagerProvider;  
    this.imageLoaderProvider = imageLoaderProvider;  
    this.applicationProvider = applicationProvider;  
  }

  /**
   * Model and view go in through the constructor and the other four are written into fields
   * afterwards, so the presenter's constructor must not read them.
   */
  @Override
  public AppointmentOrderListPresenter get() {    AppointmentOrderListPresenter instance = new AppointmentOrderListPresenter(modelProvider.get(), viewProvider.get());    AppointmentOrderListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AppointmentOrderListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    AppointmentOrderListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AppointmentOrderListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());    return instance;  }

  /**
   * Equivalent to the constructor. Callers must pass the six providers in exactly this order.
   */
  public static AppointmentOrderListPresenterFactory create(a_2<AppointmentOrderListModel2> modelProvider, a_2<AppointmentOrderListView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> appManagerProvider, a_2<c_2> imageLoaderProvider, a_2<Application> applicationProvider) {      return new AppointmentOrderListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);  }
}
