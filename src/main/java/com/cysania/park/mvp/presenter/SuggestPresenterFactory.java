/*
 * Builds SuggestPresenter instances. Each get() constructs the presenter from a ScanOrderModel and
 * a ParkingPageView. ScanPayDetail-style field injection then follows: SuggestPresenterInjector
 * sets the error handler, image loader, app manager and application, and finally a
 * UserDetailsModel stored in the suggestionModel field. The factory holds only final providers, so
 * every call produces a new presenter.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.ScanOrderModel;
import com.cysania.park.contract.ParkingPageView;
import com.cysania.park.contract.UserDetailsModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SuggestPresenterFactory implements Factory<SuggestPresenter> {
  /**
   * Supplies the ScanOrderModel constructor argument; it is called again on each get().
   */
  private final Provider<ScanOrderModel> modelProvider;

  private final Provider<ParkingPageView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the UserDetailsModel that injectSuggestionModel stores in the presenter's
   * suggestionModel field.
   */
  private final Provider<UserDetailsModel> navigatorProvider;

  public SuggestPresenterFactory(Provider<ScanOrderModel> modelProvider, Provider<ParkingPageView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider, Provider<UserDetailsModel> navigatorProvider) {  
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * All five injections run after the constructor returns, so the presenter constructor cannot
   * read suggestionModel or the other injected fields.
   */
  @Override
  public SuggestPresenter get() {  
    SuggestPresenter result = new SuggestPresenter(modelProvider.get(), viewProvider.get());
    SuggestPresenterInjector.injectErrorHandler(result, errorHandlerProvider.get());
    SuggestPresenterInjector.injectImageLoader(result, imageLoaderProvider.get());
    SuggestPresenterInjector.injectAppManager(result, appManagerProvider.get());
    SuggestPresenterInjector.injectApplication(result, applicationProvider.get());
    SuggestPresenterInjector.injectSuggestionModel(result, navigatorProvider.get());
    return result;
  }

  /**
   * A static shortcut for the constructor, using the same provider order.
   */
  public static SuggestPresenterFactory create(Provider<ScanOrderModel> modelProvider, Provider<ParkingPageView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider, Provider<UserDetailsModel> navigatorProvider) {  
    return new SuggestPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider, navigatorProvider);
  }
}
