package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.HistoryModel;
import com.cysania.park.contract.ProfileView;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() call returns a new MapDownLoadPresenter wired to a HistoryModel and a ProfileView.
 */
public final class MapDownLoadPresenterFactory implements b_2<MapDownLoadPresenter> {
  private final a_2<HistoryModel> modelProvider;

  private final a_2<ProfileView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> imageLoaderProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<Application> applicationProvider;

  /**
   * The providers are stored unchecked; a null provider only shows up when get() dereferences it.
   */
  public MapDownLoadPresenterFactory(
      a_2<HistoryModel> modelProvider,
      a_2<ProfileView> viewProvider,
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
   * Static counterpart of the constructor. The parameter order must match the constructor.
   */
  public static MapDownLoadPresenterFactory create(
      a_2<HistoryModel> modelProvider,
      a_2<ProfileView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> imageLoaderProvider,
      a_2<c_2> appManagerProvider,
      a_2<Application> applicationProvider) {
    return new MapDownLoadPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        imageLoaderProvider,
        appManagerProvider,
        applicationProvider);
  }

  @Override
  public MapDownLoadPresenter get() {
    // Only model and view are available during construction. The four injected fields are assigned
    // afterwards.
    MapDownLoadPresenter instance =
        new MapDownLoadPresenter(
            modelProvider.get(), viewProvider.get());
    // Each provider is asked once per presenter, and these four calls happen in a fixed order.
    MapDownLoadPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MapDownLoadPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MapDownLoadPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    MapDownLoadPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
