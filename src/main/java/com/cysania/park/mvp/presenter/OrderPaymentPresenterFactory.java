/*
 * Constructs OrderPaymentPresenter objects from eight providers. A BatchPayModel and a DepositView
 * go to the constructor, and OrderPaymentPresenterInjector then receives six more values: four
 * framework objects followed by an AmountInfoModel and a ParkingDetailModel. Each get() call makes
 * a new presenter and reads every provider once.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.contract.BatchPayModel;
import com.cysania.park.contract.DepositView;
import com.cysania.park.contract.ParkingDetailModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPaymentPresenterFactory implements Factory<OrderPaymentPresenter> {
  private final Provider<BatchPayModel> modelProvider;

  /**
   * Provides the DepositView passed second to the presenter constructor.
   */
  private final Provider<DepositView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Its AmountInfoModel is handed to injectDataModel rather than to the constructor.
   */
  private final Provider<AmountInfoModel> extraProvider;

  /**
   * Its ParkingDetailModel is handed to injectRepository, the last setter called.
   */
  private final Provider<ParkingDetailModel> secondExtraProvider;

  public OrderPaymentPresenterFactory(Provider<BatchPayModel> modelProvider,
      Provider<DepositView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider, Provider<AmountInfoModel> extraProvider,
      Provider<ParkingDetailModel> secondExtraProvider) {

    // Stores references only; a null provider goes unnoticed until get() uses it.
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.extraProvider = extraProvider;
    this.secondExtraProvider = secondExtraProvider;
  }

  @Override
  public OrderPaymentPresenter get() {

    // Model and view are read left to right, and a fresh presenter is created on each call.
    OrderPaymentPresenter orderPaymentPresenter =  new OrderPaymentPresenter(modelProvider.get(), repositoryProvider.get());
    // The four framework setters run first and only after construction, so the constructor cannot
    // rely on them.
    OrderPaymentPresenterInjector.injectErrorHandler(orderPaymentPresenter, errorHandlerProvider.get());
    OrderPaymentPresenterInjector.injectAppManager(orderPaymentPresenter, appManagerProvider.get());
    OrderPaymentPresenterInjector.injectImageLoader(orderPaymentPresenter, imageLoaderProvider.get());
    OrderPaymentPresenterInjector.injectApplication(orderPaymentPresenter, applicationProvider.get());
    // The two extra models are injected after the framework objects, AmountInfoModel first and
    // ParkingDetailModel second.
    OrderPaymentPresenterInjector.injectDataModel(orderPaymentPresenter, extraProvider.get());
    OrderPaymentPresenterInjector.injectRepository(orderPaymentPresenter, secondExtraProvider.get());
    return orderPaymentPresenter;
  }

  /**
   * Accepts the same eight providers in the constructor's order.
   */
  public static OrderPaymentPresenterFactory create(Provider<BatchPayModel> modelProvider,
      Provider<DepositView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider, Provider<AmountInfoModel> extraProvider,
      Provider<ParkingDetailModel> secondExtraProvider) {
    return new OrderPaymentPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider, extraProvider, secondExtraProvider);
  }
}
