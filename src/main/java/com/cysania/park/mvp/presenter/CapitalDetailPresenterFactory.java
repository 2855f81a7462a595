/*
 * Creates CapitalDetailPresenter objects for Dagger by holding six providers. Every get() reads a
 * CapitalDetailModel2 and a CapitalDetailView for the constructor, then hands the remaining four
 * values to CapitalDetailPresenterInjector, which assigns them into the presenter's fields in a
 * fixed order. Nothing is kept between calls except the providers themselves.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.CapitalDetailModel2;
import com.cysania.park.contract.CapitalDetailView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CapitalDetailPresenterFactory implements Factory<CapitalDetailPresenter> {
  private final Provider<CapitalDetailModel2> modelProvider;

  /**
   * Supplies the CapitalDetailView passed second to the presenter constructor.
   */
  private final Provider<CapitalDetailView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public CapitalDetailPresenterFactory(Provider<CapitalDetailModel2> modelProvider,
      Provider<CapitalDetailView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {

    // Only the references are stored and no provider is called here, so a null provider goes
    // unnoticed until get() runs.
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CapitalDetailPresenter get() {

    // Constructor arguments are resolved first, modelProvider before repositoryProvider, since
    // Java evaluates arguments left to right.
    CapitalDetailPresenter capitalDetailPresenter =  new CapitalDetailPresenter(modelProvider.get(), repositoryProvider.get());
    // Injection order is error handler, app manager, image loader, then application; all four
    // happen after construction, so the presenter constructor sees none of them.
    CapitalDetailPresenterInjector.injectErrorHandler(capitalDetailPresenter, errorHandlerProvider.get());
    CapitalDetailPresenterInjector.injectAppManager(capitalDetailPresenter, appManagerProvider.get());
    CapitalDetailPresenterInjector.injectImageLoader(capitalDetailPresenter, imageLoaderProvider.get());
    CapitalDetailPresenterInjector.injectApplication(capitalDetailPresenter, applicationProvider.get());
    return capitalDetailPresenter;
  }

  public static CapitalDetailPresenterFactory create(Provider<CapitalDetailModel2> modelProvider,
      Provider<CapitalDetailView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    // Static shortcut for the constructor, taking the providers in the same order.
    return new CapitalDetailPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);
  }
}
