package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.PayRecordModel;
import com.cysania.park.contract.ShareParkingView;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter 注入工厂类
 */
public final class WithdrawPresenterFactory implements b_2<WithdrawPresenter> {
  /**
   * The holders are only stored; get is first called on them inside get(), so building the factory
   * resolves nothing.
   */
  private final a_2<PayRecordModel> modelProvider;

  /**
   * Despite its name, this holder supplies the ShareParkingView passed as the second constructor
   * argument.
   */
  private final a_2<ShareParkingView> serviceProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  public WithdrawPresenterFactory(
      a_2<PayRecordModel> modelProvider,
      a_2<ShareParkingView> serviceProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WithdrawPresenter get() {
    // Every call builds a new presenter. The PayRecordModel is fetched before the view because
    // Java evaluates arguments left to right.
    WithdrawPresenter instance =
        new WithdrawPresenter(modelProvider.get(), serviceProvider.get());
    // These fields are set only after the constructor returns. If any get throws, the instance is
    // dropped.
    WithdrawPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WithdrawPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    WithdrawPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WithdrawPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; a null holder is accepted here and fails only inside get().
   */
  public static WithdrawPresenterFactory create(
      a_2<PayRecordModel> modelProvider,
      a_2<ShareParkingView> serviceProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider) {
    return new WithdrawPresenterFactory(
        modelProvider,
        serviceProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }
}
