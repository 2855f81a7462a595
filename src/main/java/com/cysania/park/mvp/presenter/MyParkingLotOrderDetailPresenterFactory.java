package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.BaseRequestModel;
import com.cysania.park.contract.AppointmentOrderDetailView;
import com.cysania.park.contract.AppointmentOrderDetailModel2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() creates a new MyParkingLotOrderDetailPresenter. BaseRequestModel and
 * AppointmentOrderDetailView go to the constructor, and five fields are set afterwards.
 */
public final class MyParkingLotOrderDetailPresenterFactory implements b_2<MyParkingLotOrderDetailPresenter> {
  private final a_2<BaseRequestModel> modelProvider;

  private final a_2<AppointmentOrderDetailView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> imageLoaderProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<Application> applicationProvider;

  /**
   * Despite its name, this supplies the AppointmentOrderDetailModel2 handed to injectNavigator. It
   * is separate from the BaseRequestModel given to the constructor.
   */
  private final a_2<AppointmentOrderDetailModel2> navigatorProvider;

  /**
   * No null checks; a null provider is stored and fails only when get() calls it.
   */
  public MyParkingLotOrderDetailPresenterFactory(a_2<BaseRequestModel> modelProvider, a_2<AppointmentOrderDetailView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> imageLoaderProvider, a_2<c_2> appManagerProvider, a_2<Application> applicationProvider, a_2<AppointmentOrderDetailModel2> navigatorProvider) {  
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public MyParkingLotOrderDetailPresenter get() {  
    // The model is requested before the view. None of the five injected values exist inside the
    // constructor.
    MyParkingLotOrderDetailPresenter result = new MyParkingLotOrderDetailPresenter(modelProvider.get(), viewProvider.get());
    MyParkingLotOrderDetailPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    MyParkingLotOrderDetailPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
    MyParkingLotOrderDetailPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    MyParkingLotOrderDetailPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    // Injected last, so if an earlier provider throws, this provider is never asked.
    MyParkingLotOrderDetailPresenterMembersInjector.injectNavigator(result, navigatorProvider.get());
    return result;
  }

  /**
   * Static shorthand for the constructor, taking the seven providers in the same order.
   */
  public static MyParkingLotOrderDetailPresenterFactory create(a_2<BaseRequestModel> modelProvider, a_2<AppointmentOrderDetailView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> imageLoaderProvider, a_2<c_2> appManagerProvider, a_2<Application> applicationProvider, a_2<AppointmentOrderDetailModel2> navigatorProvider) {  
    return new MyParkingLotOrderDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, imageLoaderProvider, appManagerProvider, applicationProvider, navigatorProvider);
  }
}
