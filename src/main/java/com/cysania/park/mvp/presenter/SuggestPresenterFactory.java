package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.ScanOrderModel;
import com.cysania.park.contract.ParkingPageView;
import com.cysania.park.contract.UserDetailsModel;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() builds a new SuggestPresenter. The model and view go through the constructor, and the
 * remaining five fields are set after construction.
 */
public final class SuggestPresenterFactory implements b_2<SuggestPresenter> {
  private final a_2<ScanOrderModel> modelProvider;

  private final a_2<ParkingPageView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> imageLoaderProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<Application> applicationProvider;

  /**
   * navigatorProvider supplies the UserDetailsModel that injectSuggestionModel stores as
   * suggestionModel.
   */
  private final a_2<UserDetailsModel> navigatorProvider;

  public SuggestPresenterFactory(a_2<ScanOrderModel> modelProvider, a_2<ParkingPageView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> imageLoaderProvider, a_2<c_2> appManagerProvider, a_2<Application> applicationProvider, a_2<UserDetailsModel> navigatorProvider) {  
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SuggestPresenter get() {  
    // The constructor runs first, so suggestionModel and the four shared fields are still
    // unassigned inside it.
    SuggestPresenter result = new SuggestPresenter(modelProvider.get(), viewProvider.get());
    SuggestPresenterInjector.injectErrorHandler(result, errorHandlerProvider.get());
    SuggestPresenterInjector.injectImageLoader(result, imageLoaderProvider.get());
    SuggestPresenterInjector.injectAppManager(result, appManagerProvider.get());
    SuggestPresenterInjector.injectApplication(result, applicationProvider.get());
    SuggestPresenterInjector.injectSuggestionModel(result, navigatorProvider.get());
    return result;
  }

  /**
   * Static shorthand for the constructor, taking the seven providers in the same order.
   */
  public static SuggestPresenterFactory create(a_2<ScanOrderModel> modelProvider, a_2<ParkingPageView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> imageLoaderProvider, a_2<c_2> appManagerProvider, a_2<Application> applicationProvider, a_2<UserDetailsModel> navigatorProvider) {  
    return new SuggestPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, imageLoaderProvider, appManagerProvider, applicationProvider, navigatorProvider);
  }
}
