package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.PlateNumStatusModel;
import com.cysania.park.contract.PlateNumStatusView;
import com.cysania.park.contract.ReportModel;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new BreakRulesListPresenter per get() call. It passes two values to the constructor
 * and then injects five fields, ending with a ReportModel.
 */
public final class BreakRulesListPresenterFactory implements b_2<BreakRulesListPresenter> {
  private final a_2<PlateNumStatusModel> breakRulesApiProvider;

  private final a_2<PlateNumStatusView> breakRulesRepoProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ReportModel> breakRulesModelProvider;

  /**
   * Stores the seven providers as given. A null provider leads to a NullPointerException only once
   * get() calls it.
   */
  public BreakRulesListPresenterFactory(
      a_2<PlateNumStatusModel> breakRulesApiProvider,
      a_2<PlateNumStatusView> breakRulesRepoProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider,
      a_2<ReportModel> breakRulesModelProvider) {

    this.breakRulesApiProvider = breakRulesApiProvider;
    this.breakRulesRepoProvider = breakRulesRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.breakRulesModelProvider = breakRulesModelProvider;
  }

  /**
   * Static form of the constructor that returns a new factory each time.
   */
  public static BreakRulesListPresenterFactory create(
      a_2<PlateNumStatusModel> breakRulesApiProvider,
      a_2<PlateNumStatusView> breakRulesRepoProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider,
      a_2<ReportModel> breakRulesModelProvider) {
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
    // The PlateNumStatusModel is fetched before the PlateNumStatusView, following Java's
    // left-to-right argument order.
    BreakRulesListPresenter instance =
        new BreakRulesListPresenter(breakRulesApiProvider.get(), breakRulesRepoProvider.get());
    // Field injection follows construction, so these values are absent while the constructor body
    // runs.
    BreakRulesListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BreakRulesListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    BreakRulesListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BreakRulesListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The ReportModel is injected last, after the four shared fields.
    BreakRulesListPresenterMembersInjector.injectModel(instance, breakRulesModelProvider.get());
    return instance;
  }
}
