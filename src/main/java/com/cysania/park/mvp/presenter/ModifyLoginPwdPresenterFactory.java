/*
 * Creates ModifyLoginPwdPresenter instances. The constructor receives a StringRequestModel and a
 * CarInfoView, both taken from providers on each get(). Four more values are then set through
 * ModifyLoginPwdPresenterMembersInjector: the error handler, image loader, app manager and
 * application. Apart from the final provider references the factory keeps no state, and each call
 * returns a distinct presenter.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.StringRequestModel;
import com.cysania.park.contract.CarInfoView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyLoginPwdPresenterFactory implements Factory<ModifyLoginPwdPresenter> {
  /**
   * Provides the StringRequestModel constructor argument, asked for again on every get().
   */
  private final Provider<StringRequestModel> modelProvider;

  /**
   * Provides the CarInfoView that the presenter receives as its second constructor argument.
   */
  private final Provider<CarInfoView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public ModifyLoginPwdPresenterFactory(Provider<StringRequestModel> modelProvider, Provider<CarInfoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {  
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Field injection happens only after construction, so the presenter constructor runs before
   * these four fields are assigned.
   */
  @Override
  public ModifyLoginPwdPresenter get() {  
    ModifyLoginPwdPresenter result = new ModifyLoginPwdPresenter(modelProvider.get(), viewProvider.get());
    ModifyLoginPwdPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    ModifyLoginPwdPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
    ModifyLoginPwdPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    ModifyLoginPwdPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    return result;
  }

  /**
   * A static shortcut that takes the providers in the constructor's parameter order.
   */
  public static ModifyLoginPwdPresenterFactory create(Provider<StringRequestModel> modelProvider, Provider<CarInfoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {  
    return new ModifyLoginPwdPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);
  }
}
