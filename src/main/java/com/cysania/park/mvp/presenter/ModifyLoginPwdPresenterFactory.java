package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.StringRequestModel;
import com.cysania.park.contract.CarInfoView;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() creates a new ModifyLoginPwdPresenter from StringRequestModel and CarInfoView, then
 * sets four fields through ModifyLoginPwdPresenterMembersInjector.
 */
public final class ModifyLoginPwdPresenterFactory implements b_2<ModifyLoginPwdPresenter> {
  private final a_2<StringRequestModel> modelProvider;

  private final a_2<CarInfoView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> imageLoaderProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<Application> applicationProvider;

  /**
   * Providers are stored unchecked; a null one causes a NullPointerException only when get() uses
   * it.
   */
  public ModifyLoginPwdPresenterFactory(a_2<StringRequestModel> modelProvider, a_2<CarInfoView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> imageLoaderProvider, a_2<c_2> appManagerProvider, a_2<Application> applicationProvider) {  
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ModifyLoginPwdPresenter get() {  
    // Construction precedes injection, so the constructor cannot depend on the error handler,
    // image loader, app manager or application.
    ModifyLoginPwdPresenter result = new ModifyLoginPwdPresenter(modelProvider.get(), viewProvider.get());
    ModifyLoginPwdPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    ModifyLoginPwdPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
    ModifyLoginPwdPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    ModifyLoginPwdPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    return result;
  }

  /**
   * Static shorthand for the constructor with the same six providers.
   */
  public static ModifyLoginPwdPresenterFactory create(a_2<StringRequestModel> modelProvider, a_2<CarInfoView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> imageLoaderProvider, a_2<c_2> appManagerProvider, a_2<Application> applicationProvider) {  
    return new ModifyLoginPwdPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, imageLoaderProvider, appManagerProvider, applicationProvider);
  }
}
