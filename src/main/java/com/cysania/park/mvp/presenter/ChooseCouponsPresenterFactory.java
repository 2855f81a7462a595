/*
 * Builds a ChooseCouponsPresenter each time get is called, passing a WalletModel and a CouponView
 * to its constructor and then filling five fields through ChooseCouponsPresenterMembersInjector.
 * Besides the error handler, app manager, image loader and application, it carries a seventh
 * provider whose CouponModel ends up in the presenter's couponModel field. The factory holds only
 * providers, so it keeps no presenter between calls.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.CouponModel;
import com.cysania.park.contract.CouponView;
import com.cysania.park.contract.WalletModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseCouponsPresenterFactory implements Factory<ChooseCouponsPresenter> {
  private final Provider<WalletModel> modelProvider;

  private final Provider<CouponView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the CouponModel handed to injectRepository, which stores it in couponModel; it is
   * separate from modelProvider, whose WalletModel goes to the constructor.
   */
  private final Provider<CouponModel> repositoryProvider;

  public ChooseCouponsPresenterFactory(
      Provider<WalletModel> modelProvider,
      Provider<CouponView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider,
      Provider<CouponModel> repositoryProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ChooseCouponsPresenterFactory create(
      Provider<WalletModel> modelProvider,
      Provider<CouponView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider,
      Provider<CouponModel> repositoryProvider) {
    return new ChooseCouponsPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider,
        repositoryProvider);
  }

  @Override
  public ChooseCouponsPresenter get() {
    // The presenter is fully built only after all five inject calls; its constructor sees just the
    // wallet model and view, with the other fields still unset.
    ChooseCouponsPresenter instance =
        new ChooseCouponsPresenter(
            modelProvider.get(), viewProvider.get());
    ChooseCouponsPresenterMembersInjector.injectMErrorHandler(
        instance, errorHandlerProvider.get());
    ChooseCouponsPresenterMembersInjector.injectMAppManager(
        instance, appManagerProvider.get());
    ChooseCouponsPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    ChooseCouponsPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    // Runs last, so the coupon model is present only once get returns; a null from the provider is
    // stored as is.
    ChooseCouponsPresenterMembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }
}
