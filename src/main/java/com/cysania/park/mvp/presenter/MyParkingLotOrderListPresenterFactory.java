/*
 * Produces MyParkingLotOrderListPresenter instances on demand. An AccountModel2 and an
 * AppointmentOrderListView from the first two providers are passed to the constructor. The error
 * handler, app manager, image loader, application and an AppointmentOrderListModel2 object are
 * then set through MyParkingLotOrderListPresenterMembersInjector. The factory keeps seven
 * providers for its whole life and re-queries each on every get(), so each call yields a distinct
 * presenter whose collaborators may or may not be shared, depending on the provider bindings. No
 * inputs are checked; a null provider only fails, with a NullPointerException, once get() calls
 * it.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.AccountModel2;
import com.cysania.park.contract.AppointmentOrderListView;
import com.cysania.park.contract.AppointmentOrderListModel2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyParkingLotOrderListPresenterFactory implements Factory<MyParkingLotOrderListPresenter> {
  private final Provider<AccountModel2> modelProvider;

  private final Provider<AppointmentOrderListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Feeds injectService with an AppointmentOrderListModel2, kept apart from the AccountModel2 that
   * the constructor receives.
   */
  private final Provider<AppointmentOrderListModel2> orderListRepositoryProvider;

  public MyParkingLotOrderListPresenterFactory(
      Provider<AccountModel2> modelProvider,
      Provider<AppointmentOrderListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider,
      Provider<AppointmentOrderListModel2> orderListRepositoryProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.orderListRepositoryProvider = orderListRepositoryProvider;
  }

  public static MyParkingLotOrderListPresenterFactory create(
      Provider<AccountModel2> modelProvider,
      Provider<AppointmentOrderListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider,
      Provider<AppointmentOrderListModel2> orderListRepositoryProvider) {
    return new MyParkingLotOrderListPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider,
        orderListRepositoryProvider);
  }

  /**
   * Injection follows construction in a fixed sequence ending with injectService. Fields set here
   * are null inside the presenter constructor, and an exception thrown by any provider partway
   * through abandons the instance without returning it.
   */
  @Override
  public MyParkingLotOrderListPresenter get() {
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
