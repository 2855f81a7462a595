package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.AppointmentFeeModel;
import com.cysania.park.contract.LocationInfoView;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new MakeAppointmentPresenter per get() from an AppointmentFeeModel and a
 * LocationInfoView, then sets four fields on it.
 */
public final class MakeAppointmentPresenterFactory implements b_2<MakeAppointmentPresenter> {
  private final a_2<AppointmentFeeModel> modelProvider;

  private final a_2<LocationInfoView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  /**
   * Keeps the providers only. No dependency is resolved here.
   */
  public MakeAppointmentPresenterFactory(a_2<AppointmentFeeModel> modelProvider, a_2<LocationInfoView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> appManagerProvider, a_2<c_2> imageLoaderProvider, a_2<Application> applicationProvider) {  
    this.modelProvider = modelProvider;  
    this.viewProvider = viewProvider;  
    this.errorHandlerProvider = errorHandlerProvider;  
    this.appManagerProvider = appManagerProvider;  
    this.imageLoaderProvider = imageLoaderProvider;  
    this.applicationProvider = applicationProvider;  
  }

  /**
   * Fields are injected only after the constructor returns. The presenter's constructor therefore
   * sees the error handler, app manager, image loader and application as unset.
   */
  @Override
  public MakeAppointmentPresenter get() {    MakeAppointmentPresenter instance = new MakeAppointmentPresenter(modelProvider.get(), viewProvider.get());    MakeAppointmentPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MakeAppointmentPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    MakeAppointmentPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MakeAppointmentPresenterMembersInjector.injectApplication(instance, applicationProvider.get());    return instance;  }

  /**
   * Same as the constructor, with providers passed in the same order.
   */
  public static MakeAppointmentPresenterFactory create(a_2<AppointmentFeeModel> modelProvider, a_2<LocationInfoView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> appManagerProvider, a_2<c_2> imageLoaderProvider, a_2<Application> applicationProvider) {      return new MakeAppointmentPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);  }
}
