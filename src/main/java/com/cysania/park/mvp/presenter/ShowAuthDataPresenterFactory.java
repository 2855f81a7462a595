/*
 * Builds ShowAuthDataPresenter instances for Dagger. A ProfileModel and a FeedbackView2 go to the
 * constructor. The error handler, app manager, image loader and application are then set through
 * ShowAuthDataPresenterMembersInjector. Nothing is cached except the six providers, which are
 * asked again every time get() runs.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.FeedbackView2;
import com.cysania.park.contract.ProfileModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Model and view providers serve the constructor; the other four serve field injection.
 */
public final class ShowAuthDataPresenterFactory implements Factory<ShowAuthDataPresenter> {
  private final Provider<ProfileModel> modelProvider;

  private final Provider<FeedbackView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public ShowAuthDataPresenterFactory(Provider<ProfileModel> modelProvider, Provider<FeedbackView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {  
    this.modelProvider = modelProvider;  
    this.viewProvider = viewProvider;  
    this.errorHandlerProvider = errorHandlerProvider;  
    this.appManagerProvider = appManagerProvider;  
    this.imageLoaderProvider = imageLoaderProvider;  
    this.applicationProvider = applicationProvider;  
  }

  @Override
  public ShowAuthDataPresenter get() {    ShowAuthDataPresenter instance = new ShowAuthDataPresenter(modelProvider.get(), viewProvider.get());    ShowAuthDataPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ShowAuthDataPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ShowAuthDataPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShowAuthDataPresenterMembersInjector.injectApplication(instance, applicationProvider.get());    return instance;  }

  /**
   * Static shortcut that forwards to the constructor, with arguments in the same order.
   */
  public static ShowAuthDataPresenterFactory create(Provider<ProfileModel> modelProvider, Provider<FeedbackView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {      return new ShowAuthDataPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);  }
}
