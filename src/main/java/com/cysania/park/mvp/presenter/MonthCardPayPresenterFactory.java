/*
 * Creates a MonthCardPayPresenter whenever get() is called. The WechatPayModel and AmountInputView
 * go to its constructor. The error handler, image loader, app manager, application and an
 * AmountInfoModel are then set through static MonthCardPayPresenter_MembersInjector calls. The
 * seven providers are only stored until then, and every get() asks each one again.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.contract.WechatPayModel;
import com.cysania.park.contract.AmountInputView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter 注入工厂类
 */
public final class MonthCardPayPresenterFactory implements Factory<MonthCardPayPresenter> {
  /**
   * Feeds the constructor's first argument; serviceProvider feeds its second, an AmountInputView.
   */
  private final Provider<WechatPayModel> modelProvider;

  private final Provider<AmountInputView> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the AmountInfoModel written by injectPayModel.
   */
  private final Provider<AmountInfoModel> repositoryProvider;

  /**
   * Stores the seven providers unchecked; a null one surfaces as a NullPointerException from
   * get().
   */
  public MonthCardPayPresenterFactory(
      Provider<WechatPayModel> modelProvider,
      Provider<AmountInputView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider,
      Provider<AmountInfoModel> repositoryProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The model is fetched before the view by Java's left-to-right argument order. The
   * AmountInfoModel is set last, after construction, so the constructor cannot rely on it. An
   * exception from any provider ends get() without returning the instance.
   */
  @Override
  public MonthCardPayPresenter get() {
    MonthCardPayPresenter instance =
        new MonthCardPayPresenter(modelProvider.get(), serviceProvider.get());
    MonthCardPayPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MonthCardPayPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MonthCardPayPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    MonthCardPayPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MonthCardPayPresenter_MembersInjector.injectPayModel(instance, repositoryProvider.get());
    return instance;
  }

  /**
   * Forwards unchanged; the seven parameter types all differ, so swapped arguments fail to
   * compile.
   */
  public static MonthCardPayPresenterFactory create(
      Provider<WechatPayModel> modelProvider,
      Provider<AmountInputView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider,
      Provider<AmountInfoModel> repositoryProvider) {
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
