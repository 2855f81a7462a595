package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.FeedbackView2;
import com.cysania.park.contract.ProfileModel;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() creates a separate ShowAuthDataPresenter from a ProfileModel and a FeedbackView2,
 * then sets four fields on it.
 */
public final class ShowAuthDataPresenterFactory implements b_2<ShowAuthDataPresenter> {
  private final a_2<ProfileModel> modelProvider;

  private final a_2<FeedbackView2> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  /**
   * Stores the providers. None is called before get().
   */
  public ShowAuthDataPresenterFactory(a_2<ProfileModel> modelProvider, a_2<FeedbackView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> appManagerProvider, a_2<c_2> imageLoaderProvider, a_2<Application> applicationProvider) {  
    this.modelProvider = modelProvider;  
    this.viewProvider = viewProvider;  
    this.errorHandlerProvider = errorHandlerProvider;  
    this.appManagerProvider = appManagerProvider;  
    this.imageLoaderProvider = imageLoaderProvider;  
    this.applicationProvider = applicationProvider;  
  }

  /**
   * Injection happens after construction. The presenter's constructor cannot use the error
   * handler, app manager, image loader or application.
   */
  @Override
  public ShowAuthDataPresenter get() {    ShowAuthDataPresenter instance = new ShowAuthDataPresenter(modelProvider.get(), viewProvider.get());    ShowAuthDataPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShowAuthDataPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ShowAuthDataPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShowAuthDataPresenterMembersInjector.injectApplication(instance, applicationProvider.get());    return instance;  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static ShowAuthDataPresenterFactory create(a_2<ProfileModel> modelProvider, a_2<FeedbackView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> appManagerProvider, a_2<c_2> imageLoaderProvider, a_2<Application> applicationProvider) {      return new ShowAuthDataPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);  }
}
