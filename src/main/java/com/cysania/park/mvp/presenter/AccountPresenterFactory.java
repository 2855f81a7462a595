package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.contract.MessageView;
import com.cysania.park.mvp.model.AccountModel;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for AccountPresenter with seven providers. UserDetailsModel goes into the constructor,
 * while AccountModel arrives later as a field.
 */
public final class AccountPresenterFactory implements b_2<AccountPresenter> {
  private final a_2<UserDetailsModel> modelProvider;

  private final a_2<MessageView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<AccountModel> accountModelProvider;

  public AccountPresenterFactory(
      a_2<UserDetailsModel> modelProvider,
      a_2<MessageView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider,
      a_2<AccountModel> accountModelProvider) {
    // All seven providers are stored without a null check. A null one fails only when get() calls
    // it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.accountModelProvider = accountModelProvider;
  }

  public static AccountPresenterFactory create(
      a_2<UserDetailsModel> modelProvider,
      a_2<MessageView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider,
      a_2<AccountModel> accountModelProvider) {
    return new AccountPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider,
        accountModelProvider);
  }

  @Override
  public AccountPresenter get() {
    // Every field setter, accountModel included, runs after the constructor returns. The
    // constructor therefore must not use accountModel or any of the four shared fields. Each
    // provider is asked exactly once per presenter.
    AccountPresenter instance = new AccountPresenter(modelProvider.get(), viewProvider.get());
    AccountPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AccountPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    AccountPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AccountPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AccountPresenterMembersInjector.injectAccountModel(instance, accountModelProvider.get());
    return instance;
  }
}
