package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.AccountModel2;
import com.cysania.park.contract.AppointmentOrderListView;
import com.cysania.park.contract.AppointmentOrderListModel2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for MyParkingLotOrderListPresenter. AccountModel2 is passed to the constructor, while
 * AppointmentOrderListModel2 is set afterwards through injectService.
 */
public final class MyParkingLotOrderListPresenterFactory implements b_2<MyParkingLotOrderListPresenter> {
  private final a_2<AccountModel2> modelProvider;

  private final a_2<AppointmentOrderListView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<AppointmentOrderListModel2> orderListRepositoryProvider;

  public MyParkingLotOrderListPresenterFactory(
      a_2<AccountModel2> modelProvider,
      a_2<AppointmentOrderListView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider,
      a_2<AppointmentOrderListModel2> orderListRepositoryProvider) {
    // Seven providers are stored without a null check. A null one fails with a
    // NullPointerException only when get() uses it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.orderListRepositoryProvider = orderListRepositoryProvider;
  }

  public static MyParkingLotOrderListPresenterFactory create(
      a_2<AccountModel2> modelProvider,
      a_2<AppointmentOrderListView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider,
      a_2<AppointmentOrderListModel2> orderListRepositoryProvider) {
    return new MyParkingLotOrderListPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider,
        orderListRepositoryProvider);
  }

  @Override
  public MyParkingLotOrderListPresenter get() {
    // A fresh presenter is built on each call, asking each provider once, model first. The
    // constructor sees only model and view, since errorHandler, appManager, imageLoader,
    // application and the service field are assigned after it returns. The service field is
    // assigned last.
    MyParkingLotOrderListPresenter instance =
        new MyParkingLotOrderListPresenter(modelProvider.get(), viewProvider.get());
    MyParkingLotOrderListPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    MyParkingLotOrderListPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    MyParkingLotOrderListPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    MyParkingLotOrderListPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    MyParkingLotOrderListPresenterMembersInjector.injectService(
        instance, orderListRepositoryProvider.get());
    return instance;
  }
}
