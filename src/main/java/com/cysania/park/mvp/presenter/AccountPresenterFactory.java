/*
 * Builds AccountPresenter objects for Dagger. A model and a view from two providers go into the
 * constructor, then five more objects are pulled and handed to AccountPresenterMembersInjector to
 * set on the new presenter. The seven providers are fixed at construction and shared by every
 * get() call, so each call yields a new presenter whose parts are whatever those providers return
 * at that moment. create and the constructor are interchangeable. Neither checks for null, so a
 * missing provider only shows up as a NullPointerException inside get().
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.contract.MessageView;
import com.cysania.park.mvp.model.AccountModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountPresenterFactory implements Factory<AccountPresenter> {
  private final Provider<UserDetailsModel> modelProvider;

  private final Provider<MessageView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Source of the AccountModel that get() sets through injectAccountModel, separate from the
   * UserDetailsModel the constructor receives.
   */
  private final Provider<AccountModel> accountModelProvider;

  public AccountPresenterFactory(
      Provider<UserDetailsModel> modelProvider,
      Provider<MessageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider,
      Provider<AccountModel> accountModelProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.accountModelProvider = accountModelProvider;
  }

  public static AccountPresenterFactory create(
      Provider<UserDetailsModel> modelProvider,
      Provider<MessageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider,
      Provider<AccountModel> accountModelProvider) {
    return new AccountPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider,
        accountModelProvider);
  }

  /**
   * Constructor arguments are resolved first, and the injected fields stay null until the five
   * inject calls finish. The presenter constructor therefore cannot rely on the error handler, app
   * manager, image loader, application or account model.
   */
  @Override
  public AccountPresenter get() {
    AccountPresenter instance = new AccountPresenter(modelProvider.get(), viewProvider.get());
    AccountPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AccountPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    AccountPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AccountPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AccountPresenterMembersInjector.injectAccountModel(instance, accountModelProvider.get());
    return instance;
  }
}
