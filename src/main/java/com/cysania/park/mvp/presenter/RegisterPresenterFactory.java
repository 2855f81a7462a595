package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.LoginModel3;
import com.cysania.park.contract.ProtocolView2;
import com.cysania.park.contract.UserDetailsModel;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new RegisterPresenter per get(). Unlike the other factories here, it neither takes nor
 * injects an image loader.
 */
public final class RegisterPresenterFactory implements b_2<RegisterPresenter> {
  private final a_2<LoginModel3> modelProvider;

  private final a_2<ProtocolView2> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<UserDetailsModel> cacheManagerProvider;

  /**
   * The UserDetailsModel provider is held under the name cacheManagerProvider and feeds the
   * presenter's cacheManager field.
   */
  public RegisterPresenterFactory(a_2<LoginModel3> modelProvider, a_2<ProtocolView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> appManagerProvider, a_2<Application> applicationProvider, a_2<UserDetailsModel> cacheManagerProvider) {  
    this.modelProvider = modelProvider;  
    this.viewProvider = viewProvider;  
    this.errorHandlerProvider = errorHandlerProvider;  
    this.appManagerProvider = appManagerProvider;  
    this.applicationProvider = applicationProvider;  
    this.cacheManagerProvider = cacheManagerProvider;  
  }

  /**
   * The constructor gets model and view. The other four are assigned afterwards, so they are unset
   * inside the constructor.
   */
  @Override
  public RegisterPresenter get() {    RegisterPresenter instance = new RegisterPresenter(modelProvider.get(), viewProvider.get());    RegisterPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RegisterPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    RegisterPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RegisterPresenterMembersInjector.injectCacheManager(instance, cacheManagerProvider.get());    return instance;  }

  /**
   * Same as the constructor, with the six providers in this order.
   */
  public static RegisterPresenterFactory create(a_2<LoginModel3> modelProvider, a_2<ProtocolView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> appManagerProvider, a_2<Application> applicationProvider, a_2<UserDetailsModel> cacheManagerProvider) {      return new RegisterPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, cacheManagerProvider);  }
}
