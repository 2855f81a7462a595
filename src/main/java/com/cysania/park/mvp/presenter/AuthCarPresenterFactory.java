/*
 * Produces a new AuthCarPresenter on each get() call. The vehicle license model and view from the
 * first two providers go into the constructor, then six more providers are queried and their
 * results written onto the presenter through AuthCarPresenterMembersInjector. All eight providers
 * are captured once when the factory is created and reused across calls, so what each presenter
 * receives depends on whether those providers hand back shared or fresh objects. Neither create
 * nor the constructor checks its arguments; a null provider fails with a NullPointerException only
 * when get() reaches it.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.VehicleLicenseModel;
import com.cysania.park.contract.VehicleLicenseView;
import com.cysania.park.mvp.model.AccountModel;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthCarPresenterFactory implements Factory<AuthCarPresenter> {
  private final Provider<VehicleLicenseModel> modelProvider;

  private final Provider<VehicleLicenseView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the Gson instance that get() sets through injectGson, one of two extras this factory
   * injects beyond the four framework objects.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<AccountModel> accountModelProvider;

  public AuthCarPresenterFactory(
      Provider<VehicleLicenseModel> modelProvider,
      Provider<VehicleLicenseView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider,
      Provider<AccountModel> accountModelProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
    this.accountModelProvider = accountModelProvider;
  }

  public static AuthCarPresenterFactory create(
      Provider<VehicleLicenseModel> modelProvider,
      Provider<VehicleLicenseView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider,
      Provider<AccountModel> accountModelProvider) {
    return new AuthCarPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider,
        gsonProvider,
        accountModelProvider);
  }

  /**
   * The order is construction, then error handler, app manager, image loader, application, Gson
   * and account model. Until the last inject call returns, the presenter holds null in any field
   * not yet set, so its constructor must not touch them.
   */
  @Override
  public AuthCarPresenter get() {
    AuthCarPresenter instance = new AuthCarPresenter(modelProvider.get(), viewProvider.get());
    AuthCarPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AuthCarPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    AuthCarPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AuthCarPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AuthCarPresenterMembersInjector.injectGson(instance, gsonProvider.get());
    AuthCarPresenterMembersInjector.injectAccountModel(instance, accountModelProvider.get());
    return instance;
  }
}
