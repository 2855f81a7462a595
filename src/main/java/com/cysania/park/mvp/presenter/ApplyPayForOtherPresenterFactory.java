/*
 * Produces ApplyPayForOtherPresenter objects on demand. The six providers given to the constructor
 * or to create are kept, and each get() pulls a VerifyCodeModel and a PhoneView for the
 * presenter's constructor. It then passes the error handler, app manager, image loader and
 * application to ApplyPayForOtherPresenterInjector, which writes them into the new object's
 * fields.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.PhoneView;
import com.cysania.park.contract.VerifyCodeModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyPayForOtherPresenterFactory implements Factory<ApplyPayForOtherPresenter> {
  private final Provider<VerifyCodeModel> modelProvider;

  /**
   * Yields the PhoneView that becomes the presenter's second constructor argument.
   */
  private final Provider<PhoneView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public ApplyPayForOtherPresenterFactory(Provider<VerifyCodeModel> modelProvider,
      Provider<PhoneView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {

    // Providers are kept without null checks, so a null one surfaces as a NullPointerException
    // only when get() calls it.
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplyPayForOtherPresenter get() {

    // A new presenter is built on every call and each provider is asked once, so whether two
    // presenters share a model depends on that provider's own scoping.
    ApplyPayForOtherPresenter applyPayForOtherPresenter =  new ApplyPayForOtherPresenter(modelProvider.get(), repositoryProvider.get());
    // These setters run after the constructor returns, so the constructor itself cannot use these
    // fields; they are set in the order error handler, app manager, image loader, application.
    ApplyPayForOtherPresenterInjector.injectErrorHandler(applyPayForOtherPresenter, errorHandlerProvider.get());
    ApplyPayForOtherPresenterInjector.injectAppManager(applyPayForOtherPresenter, appManagerProvider.get());
    ApplyPayForOtherPresenterInjector.injectImageLoader(applyPayForOtherPresenter, imageLoaderProvider.get());
    ApplyPayForOtherPresenterInjector.injectApplication(applyPayForOtherPresenter, applicationProvider.get());
    return applyPayForOtherPresenter;
  }

  public static ApplyPayForOtherPresenterFactory create(Provider<VerifyCodeModel> modelProvider,
      Provider<PhoneView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    // Equivalent to the public constructor, with the same provider order.
    return new ApplyPayForOtherPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);
  }
}
