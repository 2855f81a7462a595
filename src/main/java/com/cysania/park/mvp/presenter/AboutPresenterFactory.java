package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.SiteUpdateModel;
import com.cysania.park.contract.SiteView;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() creates a new AboutPresenter. SiteUpdateModel and SiteView go to the constructor, and
 * the four shared fields are set through AboutPresenterMembersInjector.
 */
public final class AboutPresenterFactory implements b_2<AboutPresenter> {
  private final a_2<SiteUpdateModel> modelProvider;

  private final a_2<SiteView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> imageLoaderProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<Application> applicationProvider;

  /**
   * Providers are stored without null checks; a missing one surfaces as a NullPointerException in
   * get().
   */
  public AboutPresenterFactory(a_2<SiteUpdateModel> modelProvider, a_2<SiteView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> imageLoaderProvider, a_2<c_2> appManagerProvider, a_2<Application> applicationProvider) {  
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AboutPresenter get() {  
    // The model is requested before the view. The constructor cannot use the four fields injected
    // below, since they are assigned after it returns.
    AboutPresenter result = new AboutPresenter(modelProvider.get(), viewProvider.get());
    AboutPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    AboutPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
    AboutPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    AboutPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    return result;
  }

  /**
   * Static shorthand for the constructor, same six providers in the same order.
   */
  public static AboutPresenterFactory create(a_2<SiteUpdateModel> modelProvider, a_2<SiteView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> imageLoaderProvider, a_2<c_2> appManagerProvider, a_2<Application> applicationProvider) {  
    return new AboutPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, imageLoaderProvider, appManagerProvider, applicationProvider);
  }
}
