/*
 * Builds ModifyPayPwdPresenter objects. A CarportModel and a ContactInfoView from the first two
 * providers go to the constructor, after which the error handler, app manager, image loader,
 * application and a RegisterModel2 object are set through ModifyPayPwdPresenterMembersInjector.
 * The seven providers are held for the factory's lifetime, and each get() call queries them all
 * again to build a new presenter. create forwards to the constructor unchanged and neither
 * validates its inputs, so a null provider causes a NullPointerException when get() reaches it.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.CarportModel;
import com.cysania.park.contract.ContactInfoView;
import com.cysania.park.contract.RegisterModel2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyPayPwdPresenterFactory implements Factory<ModifyPayPwdPresenter> {
  private final Provider<CarportModel> modelProvider;

  private final Provider<ContactInfoView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Source of the RegisterModel2 object that get() hands to injectService; it is not a constructor
   * argument of the presenter.
   */
  private final Provider<RegisterModel2> payPwdRepositoryProvider;

  public ModifyPayPwdPresenterFactory(
      Provider<CarportModel> modelProvider,
      Provider<ContactInfoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider,
      Provider<RegisterModel2> payPwdRepositoryProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.payPwdRepositoryProvider = payPwdRepositoryProvider;
  }

  public static ModifyPayPwdPresenterFactory create(
      Provider<CarportModel> modelProvider,
      Provider<ContactInfoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider,
      Provider<RegisterModel2> payPwdRepositoryProvider) {
    return new ModifyPayPwdPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider,
        payPwdRepositoryProvider);
  }

  /**
   * Construction comes first and the five inject calls follow, ending with injectService. Every
   * injected field is null during the presenter constructor, so work that needs the RegisterModel2
   * object or the framework objects has to happen after get() returns.
   */
  @Override
  public ModifyPayPwdPresenter get() {
    ModifyPayPwdPresenter instance =
        new ModifyPayPwdPresenter(modelProvider.get(), viewProvider.get());
    ModifyPayPwdPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ModifyPayPwdPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ModifyPayPwdPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ModifyPayPwdPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ModifyPayPwdPresenterMembersInjector.injectService(instance, payPwdRepositoryProvider.get());
    return instance;
  }
}
