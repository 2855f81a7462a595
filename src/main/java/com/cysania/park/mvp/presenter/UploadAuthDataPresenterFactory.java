/*
 * Builds UploadAuthDataPresenter instances from seven providers. A CarModel and a
 * ParkingDetailView feed the constructor, then UploadAuthDataPresenterMembersInjector writes the
 * four framework services, followed by an AccountModel, into the presenter's fields. The providers
 * stay untouched until get(), which reads each one once and returns a new presenter on every call.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.CarModel;
import com.cysania.park.contract.ParkingDetailView;
import com.cysania.park.mvp.model.AccountModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadAuthDataPresenterFactory implements Factory<UploadAuthDataPresenter> {
  private final Provider<CarModel> uploadAuthApiProvider;

  private final Provider<ParkingDetailView> uploadAuthRepoProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the AccountModel, which reaches the presenter only through injectAccountModel as the
   * final step of get().
   */
  private final Provider<AccountModel> accountModelProvider;

  /**
   * Only stores the seven providers; none is queried until a presenter is requested.
   */
  public UploadAuthDataPresenterFactory(
      Provider<CarModel> uploadAuthApiProvider,
      Provider<ParkingDetailView> uploadAuthRepoProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider,
      Provider<AccountModel> accountModelProvider) {

    this.uploadAuthApiProvider = uploadAuthApiProvider;
    this.uploadAuthRepoProvider = uploadAuthRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.accountModelProvider = accountModelProvider;
  }

  /**
   * Static counterpart of the constructor, with the same parameter order; each call yields a
   * separate factory.
   */
  public static UploadAuthDataPresenterFactory create(
      Provider<CarModel> uploadAuthApiProvider,
      Provider<ParkingDetailView> uploadAuthRepoProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider,
      Provider<AccountModel> accountModelProvider) {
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
    // Construction precedes field injection, so errorHandler, appManager, imageLoader, application
    // and accountModel are unset while the presenter's constructor runs. If any provider throws,
    // the exception leaves get() and no presenter is returned.
    UploadAuthDataPresenter instance =
        new UploadAuthDataPresenter(uploadAuthApiProvider.get(), uploadAuthRepoProvider.get());
    UploadAuthDataPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UploadAuthDataPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    UploadAuthDataPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UploadAuthDataPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UploadAuthDataPresenterMembersInjector.injectAccountModel(instance, accountModelProvider.get());
    return instance;
  }
}
