package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.contract.ParkingDetailModel;
import com.cysania.park.contract.RecordDetailsView;
import com.cysania.park.contract.AppealModel2;
import com.cysania.park.contract.SiteUpdateModel;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter 注入工厂类
 */
public final class AfterPayParkPresenterFactory implements b_2<AfterPayParkPresenter> {
  /**
   * Nine holders: only the first two feed the constructor; the other seven become fields after
   * construction.
   */
  private final a_2<ParkingDetailModel> modelProvider;

  /**
   * Despite its name, this holder supplies the RecordDetailsView passed as the second constructor
   * argument.
   */
  private final a_2<RecordDetailsView> serviceProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  /**
   * Supplies the AmountInfoModel passed to injectRepository; the next holder feeds injectCache and
   * the last feeds injectAppealModel.
   */
  private final a_2<AmountInfoModel> repositoryProvider;

  private final a_2<SiteUpdateModel> cacheProvider;

  private final a_2<AppealModel2> dataSourceProvider;

  public AfterPayParkPresenterFactory(
      a_2<ParkingDetailModel> modelProvider,
      a_2<RecordDetailsView> serviceProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider,
      a_2<AmountInfoModel> repositoryProvider,
      a_2<SiteUpdateModel> cacheProvider,
      a_2<AppealModel2> dataSourceProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AfterPayParkPresenter get() {
    // Every call creates a new presenter. Arguments are evaluated left to right, so the model is
    // fetched before the view.
    AfterPayParkPresenter instance =
        new AfterPayParkPresenter(modelProvider.get(), serviceProvider.get());
    // Field injection runs only after the constructor returns, so the constructor cannot use any
    // of these seven values. If any get throws, no presenter is returned.
    AfterPayParkPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AfterPayParkPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    AfterPayParkPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AfterPayParkPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AfterPayParkPresenter_MembersInjector.injectRepository(instance, repositoryProvider.get());
    AfterPayParkPresenter_MembersInjector.injectCache(instance, cacheProvider.get());
    AfterPayParkPresenter_MembersInjector.injectAppealModel(instance, dataSourceProvider.get());
    return instance;
  }

  /**
   * Every parameter has a distinct type argument, so passing them out of order fails to compile.
   */
  public static AfterPayParkPresenterFactory create(
      a_2<ParkingDetailModel> modelProvider,
      a_2<RecordDetailsView> serviceProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider,
      a_2<AmountInfoModel> repositoryProvider,
      a_2<SiteUpdateModel> cacheProvider,
      a_2<AppealModel2> dataSourceProvider) {
    return new AfterPayParkPresenterFactory(
        modelProvider,
        serviceProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider,
        repositoryProvider,
        cacheProvider,
        dataSourceProvider);
  }
}
