/*
 * Produces HomePresenter instances for Dagger. A HomeModel2 and a HomeView go to the constructor.
 * Six collaborators are then injected field by field through HomePresenterMembersInjector: error
 * handler, app manager, image loader, application, a Gson instance and a UserDetailsModel. All
 * eight providers are read again on every get(), so whether the Gson or user model is shared
 * across presenters is decided by those providers.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.HomeModel2;
import com.cysania.park.contract.HomeView;
import com.cysania.park.contract.UserDetailsModel;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final Provider<HomeModel2> modelProvider;

  private final Provider<HomeView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the Gson object handed to injectGson. It is not passed to the constructor.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Supplies a second model, UserDetailsModel, separate from the HomeModel2 used at construction.
   */
  private final Provider<UserDetailsModel> userModelProvider;

  public HomePresenterFactory(Provider<HomeModel2> modelProvider, Provider<HomeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider, Provider<Gson> gsonProvider, Provider<UserDetailsModel> userModelProvider) {  
    this.modelProvider = modelProvider;  
    this.viewProvider = viewProvider;  
    this.errorHandlerProvider = errorHandlerProvider;  
    this.appManagerProvider = appManagerProvider;  
    this.imageLoaderProvider = imageLoaderProvider;  
    this.applicationProvider = applicationProvider;  
    this.gsonProvider = gsonProvider;  
    this.userModelProvider = userModelProvider;  
  }

  @Override
  public HomePresenter get() {    HomePresenter instance = new HomePresenter(modelProvider.get(), viewProvider.get());    HomePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HomePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    HomePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // Gson and the user model are injected after the four collaborators that the other presenters
    // in this package also receive.
    HomePresenterMembersInjector.injectGson(instance, gsonProvider.get());
    HomePresenterMembersInjector.injectUserModel(instance, userModelProvider.get());    return instance;  }

  /**
   * Static entry point mirroring the constructor's eight parameters in the same order.
   */
  public static HomePresenterFactory create(Provider<HomeModel2> modelProvider, Provider<HomeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider, Provider<Gson> gsonProvider, Provider<UserDetailsModel> userModelProvider) {      return new HomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider, gsonProvider, userModelProvider);  }
}
