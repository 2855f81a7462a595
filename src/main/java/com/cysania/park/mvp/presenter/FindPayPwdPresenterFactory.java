package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.PlateModel;
import com.cysania.park.contract.PlateInputView;
import com.cysania.park.contract.RegisterModel2;
import com.cysania.park.contract.UserDetailsModel;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter 注入工厂类
 */
public final class FindPayPwdPresenterFactory implements b_2<FindPayPwdPresenter> {
  /**
   * Eight holders: the first two feed the constructor; the remaining six become fields after
   * construction.
   */
  private final a_2<PlateModel> modelProvider;

  /**
   * Despite its name, this holder supplies the PlateInputView used as the second constructor
   * argument.
   */
  private final a_2<PlateInputView> serviceProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  /**
   * Supplies the UserDetailsModel passed to injectRepository; the next holder gives the
   * RegisterModel2 passed to injectCache.
   */
  private final a_2<UserDetailsModel> repositoryProvider;

  private final a_2<RegisterModel2> cacheProvider;

  public FindPayPwdPresenterFactory(
      a_2<PlateModel> modelProvider,
      a_2<PlateInputView> serviceProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider,
      a_2<UserDetailsModel> repositoryProvider,
      a_2<RegisterModel2> cacheProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public FindPayPwdPresenter get() {
    // Every call builds a new presenter. Arguments are evaluated left to right, so the model is
    // fetched before the view.
    FindPayPwdPresenter instance =
        new FindPayPwdPresenter(modelProvider.get(), serviceProvider.get());
    // All six fields are set after the constructor returns, so the constructor cannot use them. If
    // any get throws, nothing is returned.
    FindPayPwdPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FindPayPwdPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    FindPayPwdPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FindPayPwdPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    FindPayPwdPresenter_MembersInjector.injectRepository(instance, repositoryProvider.get());
    FindPayPwdPresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    return instance;
  }

  /**
   * Each parameter has a distinct type argument, so a reordered call fails to compile.
   */
  public static FindPayPwdPresenterFactory create(
      a_2<PlateModel> modelProvider,
      a_2<PlateInputView> serviceProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider,
      a_2<UserDetailsModel> repositoryProvider,
      a_2<RegisterModel2> cacheProvider) {
    return new FindPayPwdPresenterFactory(
        modelProvider,
        serviceProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider,
        repositoryProvider,
        cacheProvider);
  }
}
