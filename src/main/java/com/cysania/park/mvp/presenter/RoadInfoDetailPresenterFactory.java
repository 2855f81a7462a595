/*
 * Builds a RoadInfoDetailPresenter from nine providers each time get is called. A FeedbackModel2
 * and a RouteView go to the constructor, and seven values are then written into fields through
 * RoadInfoDetailPresenterMembersInjector. Besides the error handler, app manager, image loader and
 * application, the presenter receives a RoadBerthModel, a CollectionModel and a PromotionModel.
 * The providers are only stored when the factory is made, and each is asked once per presenter.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.CollectionModel;
import com.cysania.park.contract.FeedbackModel2;
import com.cysania.park.contract.PromotionModel;
import com.cysania.park.contract.RoadBerthModel;
import com.cysania.park.contract.RouteView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoadInfoDetailPresenterFactory implements Factory<RoadInfoDetailPresenter> {
  private final Provider<FeedbackModel2> modelProvider;

  private final Provider<RouteView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Its RoadBerthModel is passed to injectRepository, which stores it in roadModel.
   */
  private final Provider<RoadBerthModel> repositoryProvider;

  /**
   * Its CollectionModel is passed to injectHelper, which stores it in collectModel.
   */
  private final Provider<CollectionModel> helperProvider;

  /**
   * Its PromotionModel is passed to injectStore, which stores it in recommendationModel.
   */
  private final Provider<PromotionModel> storeProvider;

  public RoadInfoDetailPresenterFactory(
      Provider<FeedbackModel2> modelProvider,
      Provider<RouteView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider,
      Provider<RoadBerthModel> repositoryProvider,
      Provider<CollectionModel> helperProvider,
      Provider<PromotionModel> storeProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Static form of the constructor; the three extra model providers come after the application
   * provider, in repository, helper, store order.
   */
  public static RoadInfoDetailPresenterFactory create(
      Provider<FeedbackModel2> modelProvider,
      Provider<RouteView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider,
      Provider<RoadBerthModel> repositoryProvider,
      Provider<CollectionModel> helperProvider,
      Provider<PromotionModel> storeProvider) {
    return new RoadInfoDetailPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider,
        repositoryProvider,
        helperProvider,
        storeProvider);
  }

  @Override
  public RoadInfoDetailPresenter get() {
    // Only the feedback model and route view exist while the constructor runs; all seven injected
    // fields are still unset there.
    RoadInfoDetailPresenter instance =
        new RoadInfoDetailPresenter(modelProvider.get(), viewProvider.get());
    RoadInfoDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RoadInfoDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    RoadInfoDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RoadInfoDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The three model injections follow the four shared ones; none reads another, so their order
    // here has no effect on the result.
    RoadInfoDetailPresenterMembersInjector.injectRepository(instance, repositoryProvider.get());
    RoadInfoDetailPresenterMembersInjector.injectHelper(instance, helperProvider.get());
    RoadInfoDetailPresenterMembersInjector.injectStore(instance, storeProvider.get());
    return instance;
  }
}
