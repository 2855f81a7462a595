/*
 * Builds MyMarkListPresenter instances for Dagger. A CollectionModel and a CollectionView are
 * obtained from providers and passed to the constructor. The error handler, app manager, image
 * loader and application are then obtained and set through MyMarkListPresenterMembersInjector. The
 * factory keeps no state except its six providers, which are read on every get().
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.CollectionModel;
import com.cysania.park.contract.CollectionView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Providers rather than values are stored, so each presenter gets whatever its providers return at
 * the moment get() is called.
 */
public final class MyMarkListPresenterFactory implements Factory<MyMarkListPresenter> {
  private final Provider<CollectionModel> modelProvider;

  private final Provider<CollectionView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  public MyMarkListPresenterFactory(Provider<CollectionModel> modelProvider, Provider<CollectionView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {  
    this.modelProvider = modelProvider;  
    this.viewProvider = viewProvider;  
    this.errorHandlerProvider = errorHandlerProvider;  
    this.appManagerProvider = appManagerProvider;  
    this.imageLoaderProvider = imageLoaderProvider;  
    this.applicationProvider = applicationProvider;  
  }

  @Override
  public MyMarkListPresenter get() {    MyMarkListPresenter instance = new MyMarkListPresenter(modelProvider.get(), viewProvider.get());    MyMarkListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyMarkListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    MyMarkListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyMarkListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());    return instance;  }

  /**
   * Static shortcut that forwards its arguments, unchanged and in order, to the constructor.
   */
  public static MyMarkListPresenterFactory create(Provider<CollectionModel> modelProvider, Provider<CollectionView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {      return new MyMarkListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);  }
}
