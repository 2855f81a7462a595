package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.NavigationModel;
import com.cysania.park.contract.ParkingGuideView;
import com.cysania.park.contract.UserSettingModel;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() creates a new PayForOtherAuthPresenter from a NavigationModel and a ParkingGuideView.
 * It then injects five fields, the last being a UserSettingModel.
 */
public final class PayForOtherAuthPresenterFactory implements b_2<PayForOtherAuthPresenter> {
  private final a_2<NavigationModel> payForOtherAuthApiProvider;

  private final a_2<ParkingGuideView> payForOtherAuthRepoProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<UserSettingModel> payForOtherAuthModelProvider;

  /**
   * The seven providers are kept as passed. A null one only fails when get() calls it.
   */
  public PayForOtherAuthPresenterFactory(
      a_2<NavigationModel> payForOtherAuthApiProvider,
      a_2<ParkingGuideView> payForOtherAuthRepoProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider,
      a_2<UserSettingModel> payForOtherAuthModelProvider) {

    this.payForOtherAuthApiProvider = payForOtherAuthApiProvider;
    this.payForOtherAuthRepoProvider = payForOtherAuthRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.payForOtherAuthModelProvider = payForOtherAuthModelProvider;
  }

  /**
   * Equivalent to the constructor and shares no state between the factories it returns.
   */
  public static PayForOtherAuthPresenterFactory create(
      a_2<NavigationModel> payForOtherAuthApiProvider,
      a_2<ParkingGuideView> payForOtherAuthRepoProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider,
      a_2<UserSettingModel> payForOtherAuthModelProvider) {
    return new PayForOtherAuthPresenterFactory(
        payForOtherAuthApiProvider,
        payForOtherAuthRepoProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider,
        payForOtherAuthModelProvider);
  }

  @Override
  public PayForOtherAuthPresenter get() {
    // The NavigationModel is obtained before the ParkingGuideView, following Java's left-to-right
    // argument order.
    PayForOtherAuthPresenter instance =
        new PayForOtherAuthPresenter(
            payForOtherAuthApiProvider.get(), payForOtherAuthRepoProvider.get());
    // These assignments happen after the constructor returns, so it must not depend on them.
    PayForOtherAuthPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PayForOtherAuthPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    PayForOtherAuthPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PayForOtherAuthPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The UserSettingModel from payForOtherAuthModelProvider is injected after the four shared
    // fields.
    PayForOtherAuthPresenterMembersInjector.injectModel(instance, payForOtherAuthModelProvider.get());
    return instance;
  }
}
