package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.CollectionModel;
import com.cysania.park.contract.FeedbackModel2;
import com.cysania.park.contract.PromotionModel;
import com.cysania.park.contract.RoadBerthModel;
import com.cysania.park.contract.RouteView;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new RoadInfoDetailPresenter per get() call. A FeedbackModel2 and a RouteView go to the
 * constructor, and three more models are injected as fields.
 */
public final class RoadInfoDetailPresenterFactory implements b_2<RoadInfoDetailPresenter> {
  private final a_2<FeedbackModel2> modelProvider;

  private final a_2<RouteView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> imageLoaderProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<RoadBerthModel> repositoryProvider;

  private final a_2<CollectionModel> helperProvider;

  private final a_2<PromotionModel> storeProvider;

  /**
   * All nine providers are stored unchecked. A null one fails only when get() reaches it.
   */
  public RoadInfoDetailPresenterFactory(
      a_2<FeedbackModel2> modelProvider,
      a_2<RouteView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> imageLoaderProvider,
      a_2<c_2> appManagerProvider,
      a_2<Application> applicationProvider,
      a_2<RoadBerthModel> repositoryProvider,
      a_2<CollectionModel> helperProvider,
      a_2<PromotionModel> storeProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Static counterpart of the constructor; the nine providers must keep this exact order.
   */
  public static RoadInfoDetailPresenterFactory create(
      a_2<FeedbackModel2> modelProvider,
      a_2<RouteView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> imageLoaderProvider,
      a_2<c_2> appManagerProvider,
      a_2<Application> applicationProvider,
      a_2<RoadBerthModel> repositoryProvider,
      a_2<CollectionModel> helperProvider,
      a_2<PromotionModel> storeProvider) {
    return new RoadInfoDetailPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        imageLoaderProvider,
        appManagerProvider,
        applicationProvider,
        repositoryProvider,
        helperProvider,
        storeProvider);
  }

  @Override
  public RoadInfoDetailPresenter get() {
    // None of the seven injected fields is set while the constructor runs.
    RoadInfoDetailPresenter instance =
        new RoadInfoDetailPresenter(modelProvider.get(), viewProvider.get());
    RoadInfoDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // injectImageLoader stores the f value in the presenter's appManager field, and
    // injectAppManager stores the c_2 value in cacheManager.
    RoadInfoDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RoadInfoDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    RoadInfoDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The RoadBerthModel lands in roadModel, the CollectionModel in collectModel, and the
    // PromotionModel in recommendationModel.
    RoadInfoDetailPresenterMembersInjector.injectRepository(instance, repositoryProvider.get());
    RoadInfoDetailPresenterMembersInjector.injectHelper(instance, helperProvider.get());
    RoadInfoDetailPresenterMembersInjector.injectStore(instance, storeProvider.get());
    return instance;
  }
}
