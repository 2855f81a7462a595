package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.FeedbackModel;
import com.cysania.park.contract.FeedbackView;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() produces a separate FeedbackListPresenter built from a FeedbackModel and a
 * FeedbackView, plus four injected fields.
 */
public final class FeedbackListPresenterFactory implements b_2<FeedbackListPresenter> {
  private final a_2<FeedbackModel> feedbackApiProvider;

  private final a_2<FeedbackView> feedbackRepoProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  /**
   * No null checks here. A null provider fails later, inside get().
   */
  public FeedbackListPresenterFactory(
      a_2<FeedbackModel> feedbackApiProvider,
      a_2<FeedbackView> feedbackRepoProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider) {

    this.feedbackApiProvider = feedbackApiProvider;
    this.feedbackRepoProvider = feedbackRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Same as the constructor; two calls give two factories.
   */
  public static FeedbackListPresenterFactory create(
      a_2<FeedbackModel> feedbackApiProvider,
      a_2<FeedbackView> feedbackRepoProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider) {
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
    // feedbackApiProvider.get() runs first because Java evaluates arguments left to right.
    FeedbackListPresenter instance =
        new FeedbackListPresenter(feedbackApiProvider.get(), feedbackRepoProvider.get());
    // These fields are only set after the constructor returns, so the constructor must not use
    // them.
    FeedbackListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FeedbackListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    FeedbackListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FeedbackListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
