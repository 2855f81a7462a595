package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.CouponModel;
import com.cysania.park.contract.CouponView;
import com.cysania.park.contract.WalletModel;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() call builds a new ChooseCouponsPresenter; nothing is cached between calls, so callers
 * that need one shared presenter must keep it themselves.
 */
public final class ChooseCouponsPresenterFactory implements b_2<ChooseCouponsPresenter> {
  private final a_2<WalletModel> modelProvider;

  private final a_2<CouponView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> imageLoaderProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<CouponModel> repositoryProvider;

  /**
   * Providers are stored exactly as passed. None is checked for null here, so a null provider
   * fails only when get() reaches it.
   */
  public ChooseCouponsPresenterFactory(
      a_2<WalletModel> modelProvider,
      a_2<CouponView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> imageLoaderProvider,
      a_2<c_2> appManagerProvider,
      a_2<Application> applicationProvider,
      a_2<CouponModel> repositoryProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static counterpart of the constructor. It takes the same seven providers in the same order.
   */
  public static ChooseCouponsPresenterFactory create(
      a_2<WalletModel> modelProvider,
      a_2<CouponView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> imageLoaderProvider,
      a_2<c_2> appManagerProvider,
      a_2<Application> applicationProvider,
      a_2<CouponModel> repositoryProvider) {
    return new ChooseCouponsPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        imageLoaderProvider,
        appManagerProvider,
        applicationProvider,
        repositoryProvider);
  }

  @Override
  public ChooseCouponsPresenter get() {
    // Only the model and view go through the constructor. Every field injected below is still
    // unset while the constructor body runs.
    ChooseCouponsPresenter instance =
        new ChooseCouponsPresenter(
            modelProvider.get(), viewProvider.get());
    // The five remaining fields are filled after construction, and each provider is asked exactly
    // once per presenter.
    ChooseCouponsPresenterMembersInjector.injectMErrorHandler(
        instance, errorHandlerProvider.get());
    ChooseCouponsPresenterMembersInjector.injectMImageLoader(
        instance, imageLoaderProvider.get());
    ChooseCouponsPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    ChooseCouponsPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    // The repository comes from its own CouponModel provider, separate from the WalletModel handed
    // to the constructor.
    ChooseCouponsPresenterMembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }
}
