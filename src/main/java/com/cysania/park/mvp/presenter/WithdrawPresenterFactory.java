/*
 * Produces a WithdrawPresenter on each get() call. The constructor receives a PayRecordModel and a
 * ShareParkingView. The error handler, image loader, app manager and application are then set
 * through static WithdrawPresenter_MembersInjector calls. Until get() runs, the six providers are
 * only stored by the constructor or create().
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.PayRecordModel;
import com.cysania.park.contract.ShareParkingView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter 注入工厂类
 */
public final class WithdrawPresenterFactory implements Factory<WithdrawPresenter> {
  private final Provider<PayRecordModel> modelProvider;

  private final Provider<ShareParkingView> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Saves the providers without calling or checking them; a null provider fails with
   * NullPointerException inside get().
   */
  public WithdrawPresenterFactory(
      Provider<PayRecordModel> modelProvider,
      Provider<ShareParkingView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each provider is asked exactly once per call, model before view by left-to-right evaluation.
   * The injected values come after construction, so the constructor cannot use them. A throwing
   * provider ends get() without a result.
   */
  @Override
  public WithdrawPresenter get() {
    WithdrawPresenter instance =
        new WithdrawPresenter(modelProvider.get(), serviceProvider.get());
    WithdrawPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WithdrawPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WithdrawPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    WithdrawPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Forwards to the constructor in the same order; since all six Provider types differ, a
   * misplaced argument will not compile.
   */
  public static WithdrawPresenterFactory create(
      Provider<PayRecordModel> modelProvider,
      Provider<ShareParkingView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    return new WithdrawPresenterFactory(
        modelProvider,
        serviceProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }
}
