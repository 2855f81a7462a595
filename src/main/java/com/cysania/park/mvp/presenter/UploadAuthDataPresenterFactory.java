package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.CarModel;
import com.cysania.park.contract.ParkingDetailView;
import com.cysania.park.mvp.model.AccountModel;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() call builds a fresh UploadAuthDataPresenter from a CarModel and a ParkingDetailView,
 * then sets five fields on it.
 */
public final class UploadAuthDataPresenterFactory implements b_2<UploadAuthDataPresenter> {
  private final a_2<CarModel> uploadAuthApiProvider;

  private final a_2<ParkingDetailView> uploadAuthRepoProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<AccountModel> accountModelProvider;

  /**
   * Providers are kept as given with no null check. A missing one surfaces as a
   * NullPointerException inside get(), not here.
   */
  public UploadAuthDataPresenterFactory(
      a_2<CarModel> uploadAuthApiProvider,
      a_2<ParkingDetailView> uploadAuthRepoProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider,
      a_2<AccountModel> accountModelProvider) {

    this.uploadAuthApiProvider = uploadAuthApiProvider;
    this.uploadAuthRepoProvider = uploadAuthRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.accountModelProvider = accountModelProvider;
  }

  /**
   * Same as calling the constructor; every call returns a new factory.
   */
  public static UploadAuthDataPresenterFactory create(
      a_2<CarModel> uploadAuthApiProvider,
      a_2<ParkingDetailView> uploadAuthRepoProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider,
      a_2<AccountModel> accountModelProvider) {
    return new UploadAuthDataPresenterFactory(
        uploadAuthApiProvider,
        uploadAuthRepoProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider,
        accountModelProvider);
  }

  @Override
  public UploadAuthDataPresenter get() {
    // The CarModel is fetched before the ParkingDetailView because arguments are evaluated left to
    // right.
    UploadAuthDataPresenter instance =
        new UploadAuthDataPresenter(uploadAuthApiProvider.get(), uploadAuthRepoProvider.get());
    // Injection runs after construction, so none of the following fields are set while the
    // constructor executes.
    UploadAuthDataPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UploadAuthDataPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    UploadAuthDataPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UploadAuthDataPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The AccountModel goes in last, into the presenter's accountModel field.
    UploadAuthDataPresenterMembersInjector.injectAccountModel(instance, accountModelProvider.get());
    return instance;
  }
}
