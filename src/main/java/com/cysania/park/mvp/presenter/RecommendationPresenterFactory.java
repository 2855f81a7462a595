/*
 * Dagger factory for RecommendationPresenter, built from a PromotionModel and a
 * RecommendationView. Each get() asks every provider for a value and returns a new presenter. The
 * error handler, app manager and application are assigned to fields after construction, and the
 * ImageLoader goes into the presenter's cacheManager field.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.contract.PromotionModel;
import com.cysania.park.contract.RecommendationView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new RecommendationPresenter per get() and fills its injected fields; the model is also
 * stored in its model field.
 */
public final class RecommendationPresenterFactory implements Factory<RecommendationPresenter> {
  /**
   * The only provider that is read twice in each get().
   */
  private final Provider<PromotionModel> modelProvider;

  private final Provider<RecommendationView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public RecommendationPresenterFactory(Provider<PromotionModel> modelProvider,
      Provider<RecommendationView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RecommendationPresenter get() {
    // Model and view are given to the constructor; everything below is written after it returns.
    RecommendationPresenter instance = new RecommendationPresenter(modelProvider.get(), viewProvider.get());
    // This is a second call to modelProvider.get(), so the field and the constructor argument are
    // the same object only if the provider returns the same instance each time.
    instance.model = modelProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.appManager = appManagerProvider.get();
    // The ImageLoader is stored in the field named cacheManager.
    instance.cacheManager = imageLoaderProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static shortcut that forwards the six providers to the constructor in the same order.
   */
  public static RecommendationPresenterFactory create(Provider<PromotionModel> modelProvider,
      Provider<RecommendationView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    return new RecommendationPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        appManagerProvider, imageLoaderProvider, applicationProvider);
  }
}
