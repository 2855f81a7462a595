/*
 * Builds BreakRulesListPresenter instances from seven providers. Two feed the constructor, four
 * feed the framework-service fields, and breakRulesModelProvider supplies a ReportModel that is
 * written through injectModel after the others. The providers are only stored until get() is
 * called, and every get() returns a new presenter wired in that fixed sequence.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.PlateNumStatusModel;
import com.cysania.park.contract.PlateNumStatusView;
import com.cysania.park.contract.ReportModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BreakRulesListPresenterFactory implements Factory<BreakRulesListPresenter> {
  private final Provider<PlateNumStatusModel> breakRulesApiProvider;

  private final Provider<PlateNumStatusView> breakRulesRepoProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Unlike the API and repo providers, this one is not used by the constructor; its value reaches
   * the presenter only through BreakRulesListPresenterMembersInjector.injectModel.
   */
  private final Provider<ReportModel> breakRulesModelProvider;

  /**
   * Only stores references; no provider is queried here, so a dependency that cannot be built yet
   * causes no failure until get() runs.
   */
  public BreakRulesListPresenterFactory(
      Provider<PlateNumStatusModel> breakRulesApiProvider,
      Provider<PlateNumStatusView> breakRulesRepoProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider,
      Provider<ReportModel> breakRulesModelProvider) {

    this.breakRulesApiProvider = breakRulesApiProvider;
    this.breakRulesRepoProvider = breakRulesRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.breakRulesModelProvider = breakRulesModelProvider;
  }

  public static BreakRulesListPresenterFactory create(
      Provider<PlateNumStatusModel> breakRulesApiProvider,
      Provider<PlateNumStatusView> breakRulesRepoProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider,
      Provider<ReportModel> breakRulesModelProvider) {
    return new BreakRulesListPresenterFactory(
        breakRulesApiProvider,
        breakRulesRepoProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider,
        breakRulesModelProvider);
  }

  @Override
  public BreakRulesListPresenter get() {
    // The two constructor values are fetched first, then five member values in the order error
    // handler, app manager, image loader, application and report model. Each provider is asked
    // exactly once per call, and an exception from any of them propagates out of get() with no
    // presenter returned.
    BreakRulesListPresenter instance =
        new BreakRulesListPresenter(breakRulesApiProvider.get(), breakRulesRepoProvider.get());
    BreakRulesListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BreakRulesListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    BreakRulesListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BreakRulesListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BreakRulesListPresenterMembersInjector.injectModel(instance, breakRulesModelProvider.get());
    return instance;
  }
}
