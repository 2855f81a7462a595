/*
 * Builds an AfterPayParkPresenter on demand from nine providers. get() first passes the
 * ParkingDetailModel and the RecordDetailsView to the constructor. It then hands the other seven
 * values to the presenter through static AfterPayParkPresenter_MembersInjector calls before
 * returning it. The constructor and create() only store or forward the providers, so nothing is
 * fetched until get() runs, and each get() asks every provider again.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.contract.ParkingDetailModel;
import com.cysania.park.contract.RecordDetailsView;
import com.cysania.park.contract.AppealModel2;
import com.cysania.park.contract.SiteUpdateModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter 注入工厂类
 */
public final class AfterPayParkPresenterFactory implements Factory<AfterPayParkPresenter> {
  /**
   * Supplies the first constructor argument; serviceProvider supplies the second, a
   * RecordDetailsView.
   */
  private final Provider<ParkingDetailModel> modelProvider;

  private final Provider<RecordDetailsView> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the AmountInfoModel passed to injectWalletModel; the next holder feeds
   * injectParkDataSource and the last feeds injectAppealModel.
   */
  private final Provider<AmountInfoModel> repositoryProvider;

  private final Provider<SiteUpdateModel> cacheProvider;

  private final Provider<AppealModel2> dataSourceProvider;

  /**
   * Stores the providers without calling or checking them, so a null provider only fails later,
   * with a NullPointerException when get() dereferences it.
   */
  public AfterPayParkPresenterFactory(
      Provider<ParkingDetailModel> modelProvider,
      Provider<RecordDetailsView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider,
      Provider<AmountInfoModel> repositoryProvider,
      Provider<SiteUpdateModel> cacheProvider,
      Provider<AppealModel2> dataSourceProvider) {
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

  /**
   * Java evaluates the two constructor arguments left to right, so modelProvider is asked before
   * serviceProvider, and each of the nine providers is asked exactly once per call.
   */
  @Override
  public AfterPayParkPresenter get() {
    AfterPayParkPresenter instance =
        new AfterPayParkPresenter(modelProvider.get(), serviceProvider.get());
    // Member values are applied only after the constructor returns, so the presenter's constructor
    // cannot rely on the error handler, app manager, image loader, application or the three values
    // injected last. If any provider throws here, the exception leaves get() and the half-filled
    // instance is never returned.
    AfterPayParkPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AfterPayParkPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    AfterPayParkPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AfterPayParkPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AfterPayParkPresenter_MembersInjector.injectWalletModel(instance, repositoryProvider.get());
    AfterPayParkPresenter_MembersInjector.injectParkDataSource(instance, cacheProvider.get());
    AfterPayParkPresenter_MembersInjector.injectAppealModel(instance, dataSourceProvider.get());
    return instance;
  }

  /**
   * Only forwards to the constructor in the same order; since every parameter has a distinct
   * Provider type, passing two in swapped positions fails to compile.
   */
  public static AfterPayParkPresenterFactory create(
      Provider<ParkingDetailModel> modelProvider,
      Provider<RecordDetailsView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider,
      Provider<AmountInfoModel> repositoryProvider,
      Provider<SiteUpdateModel> cacheProvider,
      Provider<AppealModel2> dataSourceProvider) {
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
