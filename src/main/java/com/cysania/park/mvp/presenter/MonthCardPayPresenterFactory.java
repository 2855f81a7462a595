package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.contract.WechatPayModel;
import com.cysania.park.contract.AmountInputView;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter 注入工厂类
 */
public final class MonthCardPayPresenterFactory implements b_2<MonthCardPayPresenter> {
  /**
   * Seven holders: the first two feed the constructor, and the rest become fields after
   * construction.
   */
  private final a_2<WechatPayModel> modelProvider;

  /**
   * Despite its name, this holder supplies the AmountInputView passed as the second constructor
   * argument.
   */
  private final a_2<AmountInputView> serviceProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  /**
   * Supplies the AmountInfoModel written by injectRepository.
   */
  private final a_2<AmountInfoModel> repositoryProvider;

  public MonthCardPayPresenterFactory(
      a_2<WechatPayModel> modelProvider,
      a_2<AmountInputView> serviceProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider,
      a_2<AmountInfoModel> repositoryProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MonthCardPayPresenter get() {
    // Every call builds a new presenter. Java evaluates the arguments left to right, so the
    // WechatPayModel is fetched before the view.
    MonthCardPayPresenter instance =
        new MonthCardPayPresenter(modelProvider.get(), serviceProvider.get());
    // The five fields are filled only after the constructor returns, so the constructor cannot
    // rely on them. If any get throws, nothing is returned.
    MonthCardPayPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MonthCardPayPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    MonthCardPayPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MonthCardPayPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MonthCardPayPresenter_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  /**
   * Each parameter has a distinct type argument, so passing them out of order does not compile.
   */
  public static MonthCardPayPresenterFactory create(
      a_2<WechatPayModel> modelProvider,
      a_2<AmountInputView> serviceProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider,
      a_2<AmountInfoModel> repositoryProvider) {
    return new MonthCardPayPresenterFactory(
        modelProvider,
        serviceProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider,
        repositoryProvider);
  }
}
