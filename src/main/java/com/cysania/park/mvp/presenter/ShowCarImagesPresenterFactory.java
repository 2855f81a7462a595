package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.CarImagesModel;
import com.cysania.park.contract.ChangePhoneView;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() call returns a new ShowCarImagesPresenter wired to a CarImagesModel and a
 * ChangePhoneView.
 */
public final class ShowCarImagesPresenterFactory implements b_2<ShowCarImagesPresenter> {
  private final a_2<CarImagesModel> modelProvider;

  private final a_2<ChangePhoneView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> imageLoaderProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<Application> applicationProvider;

  /**
   * Providers are kept as passed, with no null checks; a null one fails only inside get().
   */
  public ShowCarImagesPresenterFactory(
      a_2<CarImagesModel> modelProvider,
      a_2<ChangePhoneView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> imageLoaderProvider,
      a_2<c_2> appManagerProvider,
      a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static counterpart of the constructor, with the same six providers in the same order.
   */
  public static ShowCarImagesPresenterFactory create(
      a_2<CarImagesModel> modelProvider,
      a_2<ChangePhoneView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> imageLoaderProvider,
      a_2<c_2> appManagerProvider,
      a_2<Application> applicationProvider) {
    return new ShowCarImagesPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        imageLoaderProvider,
        appManagerProvider,
        applicationProvider);
  }

  @Override
  public ShowCarImagesPresenter get() {
    // The fields injected below are still unset while the constructor runs.
    ShowCarImagesPresenter instance =
        new ShowCarImagesPresenter(
            modelProvider.get(), viewProvider.get());
    ShowCarImagesPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // injectImageLoader writes the f value into the presenter's appManager field, and
    // injectAppManager writes the c_2 value into imageLoader.
    ShowCarImagesPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShowCarImagesPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ShowCarImagesPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
