package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.PayForOtherModel;
import com.cysania.park.contract.PayForOtherView;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter 注入工厂类
 */
public final class PayForOtherRecordPresenterFactory implements b_2<PayForOtherRecordPresenter> {
  /**
   * The holders are only stored; get is first called on them inside get(), so building the factory
   * resolves nothing.
   */
  private final a_2<PayForOtherModel> modelProvider;

  /**
   * Despite its name, this holder supplies the PayForOtherView passed as the second constructor
   * argument.
   */
  private final a_2<PayForOtherView> serviceProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  public PayForOtherRecordPresenterFactory(
      a_2<PayForOtherModel> modelProvider,
      a_2<PayForOtherView> serviceProvider,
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
  public PayForOtherRecordPresenter get() {
    // Every call builds a new presenter. Arguments are evaluated left to right, so the model is
    // fetched before the view.
    PayForOtherRecordPresenter instance =
        new PayForOtherRecordPresenter(modelProvider.get(), serviceProvider.get());
    // These four fields are filled only after the constructor returns, so the constructor cannot
    // use them. If any get throws, nothing is returned.
    PayForOtherRecordPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PayForOtherRecordPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    PayForOtherRecordPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PayForOtherRecordPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; a null holder is accepted here and fails only inside get().
   */
  public static PayForOtherRecordPresenterFactory create(
      a_2<PayForOtherModel> modelProvider,
      a_2<PayForOtherView> serviceProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider) {
    return new PayForOtherRecordPresenterFactory(
        modelProvider,
        serviceProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }
}
