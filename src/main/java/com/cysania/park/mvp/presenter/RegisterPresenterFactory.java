/*
 * Creates RegisterPresenter objects for Dagger. A LoginModel3 and a ProtocolView2 go to the
 * constructor. The error handler, app manager, application and a UserDetailsModel are then
 * injected through RegisterPresenterMembersInjector. Unlike the other factories in this package,
 * no image loader is provided. Every get() reads the six providers again.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.LoginModel3;
import com.cysania.park.contract.ProtocolView2;
import com.cysania.park.contract.UserDetailsModel;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only six providers are held here; there is no ImageLoader among them.
 */
public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
  private final Provider<LoginModel3> modelProvider;

  private final Provider<ProtocolView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies a UserDetailsModel, which the presenter receives as its cacheManager.
   */
  private final Provider<UserDetailsModel> cacheManagerProvider;

  public RegisterPresenterFactory(Provider<LoginModel3> modelProvider, Provider<ProtocolView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<UserDetailsModel> cacheManagerProvider) {  
    this.modelProvider = modelProvider;  
    this.viewProvider = viewProvider;  
    this.errorHandlerProvider = errorHandlerProvider;  
    this.appManagerProvider = appManagerProvider;  
    this.applicationProvider = applicationProvider;  
    this.cacheManagerProvider = cacheManagerProvider;  
  }

  @Override
  public RegisterPresenter get() {    RegisterPresenter instance = new RegisterPresenter(modelProvider.get(), viewProvider.get());    RegisterPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RegisterPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    RegisterPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RegisterPresenterMembersInjector.injectCacheManager(instance, cacheManagerProvider.get());    return instance;  }

  /**
   * Static equivalent of the constructor, with identical parameter order.
   */
  public static RegisterPresenterFactory create(Provider<LoginModel3> modelProvider, Provider<ProtocolView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<UserDetailsModel> cacheManagerProvider) {      return new RegisterPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, cacheManagerProvider);  }
}
