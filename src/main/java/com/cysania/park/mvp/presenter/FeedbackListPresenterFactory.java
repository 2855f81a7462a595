/*
 * Builds FeedbackListPresenter instances. get() constructs the presenter from a FeedbackModel and
 * a FeedbackView, then hands the error handler, app manager, image loader and application to
 * FeedbackListPresenterMembersInjector to fill its fields. The factory holds only the six
 * providers, which stay untouched until get() is called, so each call produces a separate, fully
 * wired presenter.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.FeedbackModel;
import com.cysania.park.contract.FeedbackView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackListPresenterFactory implements Factory<FeedbackListPresenter> {
  private final Provider<FeedbackModel> feedbackApiProvider;

  private final Provider<FeedbackView> feedbackRepoProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public FeedbackListPresenterFactory(
      Provider<FeedbackModel> feedbackApiProvider,
      Provider<FeedbackView> feedbackRepoProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {

    this.feedbackApiProvider = feedbackApiProvider;
    this.feedbackRepoProvider = feedbackRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static shortcut that forwards its six arguments, in the same order, to the constructor; it
   * holds no state of its own, so two calls with the same providers give two independent
   * factories.
   */
  public static FeedbackListPresenterFactory create(
      Provider<FeedbackModel> feedbackApiProvider,
      Provider<FeedbackView> feedbackRepoProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    return new FeedbackListPresenterFactory(
        feedbackApiProvider,
        feedbackRepoProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }

  @Override
  public FeedbackListPresenter get() {
    // The FeedbackModel and FeedbackView go into the constructor, and the four framework services
    // follow as field writes. Code in the presenter's own constructor would therefore see those
    // fields still unset.
    FeedbackListPresenter instance =
        new FeedbackListPresenter(feedbackApiProvider.get(), feedbackRepoProvider.get());
    FeedbackListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FeedbackListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    FeedbackListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FeedbackListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
