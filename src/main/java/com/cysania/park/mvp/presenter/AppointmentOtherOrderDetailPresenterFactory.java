package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.AppointmentActionView;
import com.cysania.park.contract.AppointmentOrderDetailModel2;
import com.cysania.park.contract.OrderModel3;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new AppointmentOtherOrderDetailPresenter per get(). It is constructed with an
 * OrderModel3 and later given an AppointmentOrderDetailModel2 as a separate dependency.
 */
public final class AppointmentOtherOrderDetailPresenterFactory implements b_2<AppointmentOtherOrderDetailPresenter> {
  private final a_2<OrderModel3> modelProvider;

  private final a_2<AppointmentActionView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<AppointmentOrderDetailModel2> orderDetailModelProvider;

  /**
   * Keeps the seven providers unresolved until get().
   */
  public AppointmentOtherOrderDetailPresenterFactory(a_2<OrderModel3> modelProvider, a_2<AppointmentActionView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> appManagerProvider, a_2<c_2> imageLoaderProvider, a_2<Application> applicationProvider, a_2<AppointmentOrderDetailModel2> orderDetailModelProvider) {  
    this.modelProvider = modelProvider;  
    this.viewProvider = viewProvider;  
    this.errorHandlerProvider = errorHandlerProvider;  
    this.appManagerProvider = appManagerProvider;  
    this.imageLoaderProvider = imageLoaderProvider;  
    this.applicationProvider = applicationProvider;  
    this.orderDetailModelProvider = orderDetailModelProvider;  
  }

  /**
   * The AppointmentOrderDetailModel2 reaches the presenter through injectService, not through the
   * constructor. Like the other injected values, it is absent while the constructor runs and set
   * before get() returns.
   */
  @Override
  public AppointmentOtherOrderDetailPresenter get() {    AppointmentOtherOrderDetailPresenter instance = new AppointmentOtherOrderDetailPresenter(modelProvider.get(), viewProvider.get());    AppointmentOtherOrderDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AppointmentOtherOrderDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    AppointmentOtherOrderDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AppointmentOtherOrderDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AppointmentOtherOrderDetailPresenterMembersInjector.injectService(instance, orderDetailModelProvider.get());    return instance;  }

  /**
   * Same as the constructor, with the seven providers in exactly this order.
   */
  public static AppointmentOtherOrderDetailPresenterFactory create(a_2<OrderModel3> modelProvider, a_2<AppointmentActionView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> appManagerProvider, a_2<c_2> imageLoaderProvider, a_2<Application> applicationProvider, a_2<AppointmentOrderDetailModel2> orderDetailModelProvider) {      return new AppointmentOtherOrderDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider, orderDetailModelProvider);  }
}
