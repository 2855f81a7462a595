/*
 * Creates QueryBreakRulesPresenter objects for Dagger by holding six providers. Each get() builds
 * a presenter from a BreakRulesModel and a CarInfoView2, and QueryBreakRulesPresenterInjector then
 * sets the error handler, app manager, image loader and application on it. The providers are the
 * only state kept between calls.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.BreakRulesModel;
import com.cysania.park.contract.CarInfoView2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QueryBreakRulesPresenterFactory implements Factory<QueryBreakRulesPresenter> {
  private final Provider<BreakRulesModel> modelProvider;

  /**
   * Yields the CarInfoView2 given as the second constructor argument.
   */
  private final Provider<CarInfoView2> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public QueryBreakRulesPresenterFactory(Provider<BreakRulesModel> modelProvider,
      Provider<CarInfoView2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {

    // Nothing is resolved here; each provider is first called inside get().
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QueryBreakRulesPresenter get() {

    // A fresh presenter is made per call, with model and view read left to right before
    // construction.
    QueryBreakRulesPresenter queryBreakRulesPresenter =  new QueryBreakRulesPresenter(modelProvider.get(), repositoryProvider.get());
    // Injection after construction runs in the order error handler, app manager, image loader,
    // application, so the constructor cannot use these four values.
    QueryBreakRulesPresenterInjector.injectErrorHandler(queryBreakRulesPresenter, errorHandlerProvider.get());
    QueryBreakRulesPresenterInjector.injectAppManager(queryBreakRulesPresenter, appManagerProvider.get());
    QueryBreakRulesPresenterInjector.injectImageLoader(queryBreakRulesPresenter, imageLoaderProvider.get());
    QueryBreakRulesPresenterInjector.injectApplication(queryBreakRulesPresenter, applicationProvider.get());
    return queryBreakRulesPresenter;
  }

  public static QueryBreakRulesPresenterFactory create(Provider<BreakRulesModel> modelProvider,
      Provider<CarInfoView2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    // Same result as calling the constructor with these providers.
    return new QueryBreakRulesPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);
  }
}
