package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.VehicleLicenseModel;
import com.cysania.park.contract.VehicleLicenseView;
import com.cysania.park.mvp.model.AccountModel;
import com.google.gson.Gson;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for AuthCarPresenter. VehicleLicenseModel and the view go through the constructor, and
 * six more values are set as fields afterwards, Gson and AccountModel among them.
 */
public final class AuthCarPresenterFactory implements b_2<AuthCarPresenter> {
  private final a_2<VehicleLicenseModel> modelProvider;

  private final a_2<VehicleLicenseView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<AccountModel> accountModelProvider;

  public AuthCarPresenterFactory(
      a_2<VehicleLicenseModel> modelProvider,
      a_2<VehicleLicenseView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider,
      a_2<Gson> gsonProvider,
      a_2<AccountModel> accountModelProvider) {
    // Providers are stored unchecked. A null provider surfaces as a NullPointerException only
    // inside get().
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
      a_2<VehicleLicenseModel> modelProvider,
      a_2<VehicleLicenseView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider,
      a_2<Gson> gsonProvider,
      a_2<AccountModel> accountModelProvider) {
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

  @Override
  public AuthCarPresenter get() {
    // The constructor runs before every setter, so it sees gson and accountModel unset along with
    // the shared fields. Those two are assigned last, after application. A new presenter is
    // returned on each call.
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
