/*
 * Creates AppointmentOtherOrderDetailPresenter instances for Dagger. The constructor receives an
 * OrderModel3 and an AppointmentActionView. Five further collaborators are then passed, one call
 * each, to AppointmentOtherOrderDetailPresenterMembersInjector. Besides the usual error handler,
 * app manager, image loader and application, a second model, AppointmentOrderDetailModel2, is
 * handed over through injectService. Every get() reads all seven providers again, so sharing
 * between presenters follows the providers' own scoping.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.AppointmentActionView;
import com.cysania.park.contract.AppointmentOrderDetailModel2;
import com.cysania.park.contract.OrderModel3;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppointmentOtherOrderDetailPresenterFactory implements Factory<AppointmentOtherOrderDetailPresenter> {
  /**
   * Supplies the OrderModel3 given to the constructor. This is a different model from the
   * AppointmentOrderDetailModel2 supplied by orderDetailModelProvider.
   */
  private final Provider<OrderModel3> modelProvider;

  private final Provider<AppointmentActionView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Seventh dependency, specific to this presenter. Its value reaches the presenter through
   * injectService, not through the constructor.
   */
  private final Provider<AppointmentOrderDetailModel2> orderDetailModelProvider;

  public AppointmentOtherOrderDetailPresenterFactory(Provider<OrderModel3> modelProvider, Provider<AppointmentActionView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider, Provider<AppointmentOrderDetailModel2> orderDetailModelProvider) {  
    this.modelProvider = modelProvider;  
    this.viewProvider = viewProvider;  
    this.errorHandlerProvider = errorHandlerProvider;  
    this.appManagerProvider = appManagerProvider;  
    this.imageLoaderProvider = imageLoaderProvider;  
    this.applicationProvider = applicationProvider;  
    this.orderDetailModelProvider = orderDetailModelProvider;  
  }

  @Override
  public AppointmentOtherOrderDetailPresenter get() {    AppointmentOtherOrderDetailPresenter instance = new AppointmentOtherOrderDetailPresenter(modelProvider.get(), viewProvider.get());    AppointmentOtherOrderDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AppointmentOtherOrderDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    AppointmentOtherOrderDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AppointmentOtherOrderDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The detail model is injected last. Code run by the constructor or by the earlier injections
    // cannot see it yet.
    AppointmentOtherOrderDetailPresenterMembersInjector.injectService(instance, orderDetailModelProvider.get());    return instance;  }

  /**
   * Static shortcut with the same argument order as the constructor. Changing the order here or in
   * the constructor would silently swap same-typed providers only if two of them shared a type,
   * which none do now.
   */
  public static AppointmentOtherOrderDetailPresenterFactory create(Provider<OrderModel3> modelProvider, Provider<AppointmentActionView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider, Provider<AppointmentOrderDetailModel2> orderDetailModelProvider) {      return new AppointmentOtherOrderDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider, orderDetailModelProvider);  }
}
