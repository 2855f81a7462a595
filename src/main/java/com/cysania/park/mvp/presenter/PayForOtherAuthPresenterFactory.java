/*
 * Builds PayForOtherAuthPresenter instances from seven providers. get() constructs the presenter
 * from a NavigationModel and a ParkingGuideView, then writes the four framework services and
 * finally a UserSettingModel through PayForOtherAuthPresenterMembersInjector. All providers are
 * held until get(), and each is read once per call, so every request yields a new presenter wired
 * in the same order.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.NavigationModel;
import com.cysania.park.contract.ParkingGuideView;
import com.cysania.park.contract.UserSettingModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayForOtherAuthPresenterFactory implements Factory<PayForOtherAuthPresenter> {
  private final Provider<NavigationModel> payForOtherAuthApiProvider;

  private final Provider<ParkingGuideView> payForOtherAuthRepoProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies a UserSettingModel that never reaches the constructor; it is set only by injectModel,
   * as the last step of get().
   */
  private final Provider<UserSettingModel> payForOtherAuthModelProvider;

  /**
   * Only stores the seven providers; no dependency is resolved until a presenter is requested.
   */
  public PayForOtherAuthPresenterFactory(
      Provider<NavigationModel> payForOtherAuthApiProvider,
      Provider<ParkingGuideView> payForOtherAuthRepoProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider,
      Provider<UserSettingModel> payForOtherAuthModelProvider) {

    this.payForOtherAuthApiProvider = payForOtherAuthApiProvider;
    this.payForOtherAuthRepoProvider = payForOtherAuthRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.payForOtherAuthModelProvider = payForOtherAuthModelProvider;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order; each call
   * creates a separate factory.
   */
  public static PayForOtherAuthPresenterFactory create(
      Provider<NavigationModel> payForOtherAuthApiProvider,
      Provider<ParkingGuideView> payForOtherAuthRepoProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider,
      Provider<UserSettingModel> payForOtherAuthModelProvider) {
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
    // Constructor values come first, then field writes for the error handler, app manager, image
    // loader, application and UserSettingModel. Those fields are unset while the presenter's own
    // constructor runs, and an exception from any provider aborts get() without returning the
    // instance.
    PayForOtherAuthPresenter instance =
        new PayForOtherAuthPresenter(
            payForOtherAuthApiProvider.get(), payForOtherAuthRepoProvider.get());
    PayForOtherAuthPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PayForOtherAuthPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    PayForOtherAuthPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PayForOtherAuthPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PayForOtherAuthPresenterMembersInjector.injectModel(instance, payForOtherAuthModelProvider.get());
    return instance;
  }
}
