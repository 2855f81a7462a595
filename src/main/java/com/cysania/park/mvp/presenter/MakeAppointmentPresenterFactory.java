/*
 * Makes MakeAppointmentPresenter objects for Dagger. Each get() passes an AppointmentFeeModel and
 * a LocationInfoView to the constructor, then draws an error handler, app manager, image loader
 * and application. These four are written into the presenter via
 * MakeAppointmentPresenterMembersInjector. The factory holds only its providers and asks each of
 * them again on every call.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.AppointmentFeeModel;
import com.cysania.park.contract.LocationInfoView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MakeAppointmentPresenterFactory implements Factory<MakeAppointmentPresenter> {
  /**
   * The model and view providers feed the constructor; the rest are injected into fields
   * afterwards.
   */
  private final Provider<AppointmentFeeModel> modelProvider;

  private final Provider<LocationInfoView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public MakeAppointmentPresenterFactory(Provider<AppointmentFeeModel> modelProvider, Provider<LocationInfoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {  
    this.modelProvider = modelProvider;  
    this.viewProvider = viewProvider;  
    this.errorHandlerProvider = errorHandlerProvider;  
    this.appManagerProvider = appManagerProvider;  
    this.imageLoaderProvider = imageLoaderProvider;  
    this.applicationProvider = applicationProvider;  
  }

  @Override
  public MakeAppointmentPresenter get() {    MakeAppointmentPresenter instance = new MakeAppointmentPresenter(modelProvider.get(), viewProvider.get());    MakeAppointmentPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MakeAppointmentPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    MakeAppointmentPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MakeAppointmentPresenterMembersInjector.injectApplication(instance, applicationProvider.get());    return instance;  }

  /**
   * Static equivalent of the constructor. Argument order must match the constructor's parameters.
   */
  public static MakeAppointmentPresenterFactory create(Provider<AppointmentFeeModel> modelProvider, Provider<LocationInfoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {      return new MakeAppointmentPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);  }
}
