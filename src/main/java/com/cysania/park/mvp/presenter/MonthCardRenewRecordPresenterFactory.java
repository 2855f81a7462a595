/*
 * Supplies MonthCardRenewRecordPresenter instances for Dagger by keeping six providers. Each get()
 * builds a presenter from a MonthCardRenewRecordModel2 and a MonthCardRenewRecordView, and
 * MonthCardRenewRecordPresenterInjector then writes the error handler, app manager, image loader
 * and application into its m-prefixed fields. Only the providers persist between calls.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.MonthCardRenewRecordModel2;
import com.cysania.park.contract.MonthCardRenewRecordView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MonthCardRenewRecordPresenterFactory implements Factory<MonthCardRenewRecordPresenter> {
  private final Provider<MonthCardRenewRecordModel2> modelProvider;

  /**
   * Gives the MonthCardRenewRecordView used as the second constructor argument.
   */
  private final Provider<MonthCardRenewRecordView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public MonthCardRenewRecordPresenterFactory(
      Provider<MonthCardRenewRecordModel2> modelProvider,
      Provider<MonthCardRenewRecordView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {

    // The providers are only saved here; none is called until get(), so a null one fails only at
    // that point.
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MonthCardRenewRecordPresenter get() {

    // Every call constructs a new presenter and reads each provider exactly once.
    MonthCardRenewRecordPresenter monthCardRenewRecordPresenter =  new MonthCardRenewRecordPresenter(modelProvider.get(), repositoryProvider.get());
    // The setters target mErrorHandler, mAppManager, mImageLoader and mApplication; they run after
    // the constructor, which therefore cannot read these values.
    MonthCardRenewRecordPresenterInjector.injectErrorHandler(monthCardRenewRecordPresenter, errorHandlerProvider.get());
    MonthCardRenewRecordPresenterInjector.injectAppManager(monthCardRenewRecordPresenter, appManagerProvider.get());
    MonthCardRenewRecordPresenterInjector.injectImageLoader(monthCardRenewRecordPresenter, imageLoaderProvider.get());
    // Application is set last, so it is the final field assigned before the presenter is returned.
    MonthCardRenewRecordPresenterInjector.injectApplication(monthCardRenewRecordPresenter, applicationProvider.get());
    return monthCardRenewRecordPresenter;
  }

  /**
   * Static form of the constructor with an identical parameter list.
   */
  public static MonthCardRenewRecordPresenterFactory create(
      Provider<MonthCardRenewRecordModel2> modelProvider,
      Provider<MonthCardRenewRecordView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    return new MonthCardRenewRecordPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);
  }
}
