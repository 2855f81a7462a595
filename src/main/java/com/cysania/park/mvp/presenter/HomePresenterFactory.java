package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.HomeModel2;
import com.cysania.park.contract.HomeView;
import com.cysania.park.contract.UserDetailsModel;
import com.google.gson.Gson;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new HomePresenter per get(). Besides the usual four fields it also receives a Gson and
 * a UserDetailsModel, eight dependencies in all.
 */
public final class HomePresenterFactory implements b_2<HomePresenter> {
  private final a_2<HomeModel2> modelProvider;

  private final a_2<HomeView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<UserDetailsModel> userModelProvider;

  /**
   * Holds all eight providers without calling them. Values are only pulled inside get().
   */
  public HomePresenterFactory(a_2<HomeModel2> modelProvider, a_2<HomeView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> appManagerProvider, a_2<c_2> imageLoaderProvider, a_2<Application> applicationProvider, a_2<Gson> gsonProvider, a_2<UserDetailsModel> userModelProvider) {  
    this.modelProvider = modelProvider;  
    this.viewProvider = viewProvider;  
    this.errorHandlerProvider = errorHandlerProvider;  
    this.appManagerProvider = appManagerProvider;  
    this.imageLoaderProvider = imageLoaderProvider;  
    this.applicationProvider = applicationProvider;  
    this.gsonProvider = gsonProvider;  
    this.userModelProvider = userModelProvider;  
  }

  /**
   * Model and view are constructor arguments. The remaining six are set as fields after
   * construction, so none of them is available inside the constructor. Each injector call writes a
   * different field, so their relative order does not matter.
   */
  @Override
  public HomePresenter get() {    HomePresenter instance = new HomePresenter(modelProvider.get(), viewProvider.get());    HomePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HomePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    HomePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HomePresenterMembersInjector.injectGson(instance, gsonProvider.get());
    HomePresenterMembersInjector.injectUserModel(instance, userModelProvider.get());    return instance;  }

  /**
   * Static equivalent of the constructor, taking the eight providers in the same order.
   */
  public static HomePresenterFactory create(a_2<HomeModel2> modelProvider, a_2<HomeView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> appManagerProvider, a_2<c_2> imageLoaderProvider, a_2<Application> applicationProvider, a_2<Gson> gsonProvider, a_2<UserDetailsModel> userModelProvider) {      return new HomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider, gsonProvider, userModelProvider);  }
}
