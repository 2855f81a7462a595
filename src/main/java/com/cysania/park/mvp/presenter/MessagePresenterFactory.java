/*
 * Dagger factory that keeps six providers and, on each get(), asks every one of them for a value
 * to build and fill in a MessagePresenter. The model and view go into the constructor. The error
 * handler, app manager, image loader and application are then written straight into the
 * presenter's fields, so this factory has not set them while the constructor runs. create() is a
 * static shortcut that forwards the providers in the same order.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.contract.MessageModel3;
import com.cysania.park.contract.MessageView2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MessagePresenter per get() and fills its injected fields.
 */
public final class MessagePresenterFactory implements Factory<MessagePresenter> {
  /**
   * Only providers are held here, never resolved values, so nothing is fetched until get() runs.
   */
  private final Provider<MessageModel3> modelProvider;

  private final Provider<MessageView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public MessagePresenterFactory(Provider<MessageModel3> modelProvider,
      Provider<MessageView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public MessagePresenter get() {
    // Both providers are called again for every presenter, so whether model and view are shared or
    // new depends on the providers, not on this factory.
    MessagePresenter instance = new MessagePresenter(modelProvider.get(), viewProvider.get());
    // These direct field writes require the presenter's fields to be non-private and visible from
    // this package.
    instance.errorHandler = errorHandlerProvider.get();
    instance.appManager = appManagerProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static entry point that passes all six providers unchanged to the constructor.
   */
  public static MessagePresenterFactory create(Provider<MessageModel3> modelProvider,
      Provider<MessageView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    return new MessagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        appManagerProvider, imageLoaderProvider, applicationProvider);
  }
}
