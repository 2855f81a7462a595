/*
 * Creates EspecialCouponListPresenter instances by passing a coupon model and view from two
 * providers to the constructor, then setting four framework objects through
 * EspecialCouponListPresenterMembersInjector. The six providers are stored once and queried again
 * on every get(), so each call builds a separate presenter while any sharing of its parts is
 * decided by the providers. No argument is null-checked in create or the constructor; a null
 * provider surfaces as a NullPointerException the first time get() calls it.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.EspecialCouponModel;
import com.cysania.park.contract.EspecialCouponView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EspecialCouponListPresenterFactory implements Factory<EspecialCouponListPresenter> {
  private final Provider<EspecialCouponModel> modelProvider;

  private final Provider<EspecialCouponView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public EspecialCouponListPresenterFactory(
      Provider<EspecialCouponModel> modelProvider,
      Provider<EspecialCouponView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  public static EspecialCouponListPresenterFactory create(
      Provider<EspecialCouponModel> modelProvider,
      Provider<EspecialCouponView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    return new EspecialCouponListPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }

  /**
   * Field injection runs strictly after construction, in the order error handler, app manager,
   * image loader, application. A presenter constructor that used any of these would see null, and
   * an exception from a provider midway leaves the half-filled instance unreturned.
   */
  @Override
  public EspecialCouponListPresenter get() {
    EspecialCouponListPresenter instance =
        new EspecialCouponListPresenter(modelProvider.get(), viewProvider.get());
    EspecialCouponListPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    EspecialCouponListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    EspecialCouponListPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    EspecialCouponListPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }
}
