package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.CarportModel;
import com.cysania.park.contract.ContactInfoView;
import com.cysania.park.contract.RegisterModel2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for ModifyPayPwdPresenter. CarportModel feeds the constructor, and RegisterModel2 is
 * injected later through injectService.
 */
public final class ModifyPayPwdPresenterFactory implements b_2<ModifyPayPwdPresenter> {
  private final a_2<CarportModel> modelProvider;

  private final a_2<ContactInfoView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<RegisterModel2> payPwdRepositoryProvider;

  public ModifyPayPwdPresenterFactory(
      a_2<CarportModel> modelProvider,
      a_2<ContactInfoView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider,
      a_2<RegisterModel2> payPwdRepositoryProvider) {
    // Providers are kept unchecked. A null provider fails only when get() calls it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.payPwdRepositoryProvider = payPwdRepositoryProvider;
  }

  public static ModifyPayPwdPresenterFactory create(
      a_2<CarportModel> modelProvider,
      a_2<ContactInfoView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider,
      a_2<RegisterModel2> payPwdRepositoryProvider) {
    return new ModifyPayPwdPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider,
        payPwdRepositoryProvider);
  }

  @Override
  public ModifyPayPwdPresenter get() {
    ModifyPayPwdPresenter instance =
        new ModifyPayPwdPresenter(modelProvider.get(), viewProvider.get());
    // All setters run after construction, so the constructor cannot use the service field or the
    // four shared fields. payPwdRepositoryProvider's value reaches the presenter only through
    // injectService, on the last line before return.
    ModifyPayPwdPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ModifyPayPwdPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ModifyPayPwdPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ModifyPayPwdPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ModifyPayPwdPresenterMembersInjector.injectService(instance, payPwdRepositoryProvider.get());
    return instance;
  }
}
