/*
 * Builds AboutPresenter instances for dependency injection. The six providers are captured once at
 * construction, and every get() call asks each of them for a value, passes the SiteUpdateModel and
 * SiteView to the presenter constructor, then hands the other four values to
 * AboutPresenterMembersInjector to set on the new instance. Apart from its final provider
 * references the factory keeps no state, so every get() returns a newly constructed presenter.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.SiteUpdateModel;
import com.cysania.park.contract.SiteView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutPresenterFactory implements Factory<AboutPresenter> {
  /**
   * Gives the first constructor argument; it is asked again on every get() call, and nothing is
   * cached here.
   */
  private final Provider<SiteUpdateModel> modelProvider;

  private final Provider<SiteView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public AboutPresenterFactory(Provider<SiteUpdateModel> modelProvider, Provider<SiteView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {  
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The four injected values are set only after the constructor has returned, so the presenter's
   * constructor cannot use them. They are all in place before the instance is returned.
   */
  @Override
  public AboutPresenter get() {  
    AboutPresenter result = new AboutPresenter(modelProvider.get(), viewProvider.get());
    AboutPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    AboutPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
    AboutPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    AboutPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    return result;
  }

  /**
   * A static shortcut for the constructor that takes the providers in the same order.
   */
  public static AboutPresenterFactory create(Provider<SiteUpdateModel> modelProvider, Provider<SiteView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {  
    return new AboutPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);
  }
}
