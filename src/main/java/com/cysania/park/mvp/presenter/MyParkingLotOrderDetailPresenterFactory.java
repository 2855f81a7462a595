/*
 * Builds MyParkingLotOrderDetailPresenter instances from seven providers. Each get() constructs
 * the presenter from a BaseRequestModel and an AppointmentOrderDetailView. It then passes the
 * error handler, image loader, app manager, application and an AppointmentOrderDetailModel2 to
 * MyParkingLotOrderDetailPresenterMembersInjector to set on the new object. The presenter
 * therefore gets two model-type dependencies: one through its constructor and one through field
 * injection after construction.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.BaseRequestModel;
import com.cysania.park.contract.AppointmentOrderDetailView;
import com.cysania.park.contract.AppointmentOrderDetailModel2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyParkingLotOrderDetailPresenterFactory implements Factory<MyParkingLotOrderDetailPresenter> {
  /**
   * Supplies the BaseRequestModel constructor argument, which is separate from the
   * AppointmentOrderDetailModel2 injected later.
   */
  private final Provider<BaseRequestModel> modelProvider;

  private final Provider<AppointmentOrderDetailView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the AppointmentOrderDetailModel2 that get() passes to injectService.
   */
  private final Provider<AppointmentOrderDetailModel2> navigatorProvider;

  public MyParkingLotOrderDetailPresenterFactory(Provider<BaseRequestModel> modelProvider, Provider<AppointmentOrderDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider, Provider<AppointmentOrderDetailModel2> navigatorProvider) {  
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Five injections follow construction, so none of these values can be used inside the presenter
   * constructor. The AppointmentOrderDetailModel2 is injected last.
   */
  @Override
  public MyParkingLotOrderDetailPresenter get() {  
    MyParkingLotOrderDetailPresenter result = new MyParkingLotOrderDetailPresenter(modelProvider.get(), viewProvider.get());
    MyParkingLotOrderDetailPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    MyParkingLotOrderDetailPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
    MyParkingLotOrderDetailPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    MyParkingLotOrderDetailPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    MyParkingLotOrderDetailPresenterMembersInjector.injectService(result, navigatorProvider.get());
    return result;
  }

  /**
   * A static equivalent of the constructor; the seventh provider must be the
   * AppointmentOrderDetailModel2 one.
   */
  public static MyParkingLotOrderDetailPresenterFactory create(Provider<BaseRequestModel> modelProvider, Provider<AppointmentOrderDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider, Provider<AppointmentOrderDetailModel2> navigatorProvider) {  
    return new MyParkingLotOrderDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider, navigatorProvider);
  }
}
