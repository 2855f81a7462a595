package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.UserCardModel;
import com.cysania.park.contract.UserCardView;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter 注入工厂类
 */
public final class NoSensePayListPresenterFactory implements b_2<NoSensePayListPresenter> {
  /**
   * The holders are only stored; get is first called on them inside get(), so building the factory
   * resolves nothing.
   */
  private final a_2<UserCardModel> modelProvider;

  /**
   * Despite its name, this holder supplies the UserCardView passed as the second constructor
   * argument.
   */
  private final a_2<UserCardView> serviceProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  public NoSensePayListPresenterFactory(
      a_2<UserCardModel> modelProvider,
      a_2<UserCardView> serviceProvider,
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
  public NoSensePayListPresenter get() {
    // Every call builds a new presenter; the model is fetched before the view because Java
    // evaluates arguments left to right.
    NoSensePayListPresenter instance =
        new NoSensePayListPresenter(modelProvider.get(), serviceProvider.get());
    // These fields are set only after the constructor returns. A throwing get drops the instance.
    NoSensePayListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NoSensePayListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    NoSensePayListPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NoSensePayListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; no argument is checked for null, so a null holder fails only when
   * get() runs.
   */
  public static NoSensePayListPresenterFactory create(
      a_2<UserCardModel> modelProvider,
      a_2<UserCardView> serviceProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider) {
    return new NoSensePayListPresenterFactory(
        modelProvider,
        serviceProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }
}
