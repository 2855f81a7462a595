package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.CollectionModel;
import com.cysania.park.contract.CollectionView;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() yields a separate MyMarkListPresenter built from a CollectionModel and a
 * CollectionView.
 */
public final class MyMarkListPresenterFactory implements b_2<MyMarkListPresenter> {
  private final a_2<CollectionModel> modelProvider;

  private final a_2<CollectionView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  /**
   * Stores the providers. Each one is called once per get(), not here.
   */
  public MyMarkListPresenterFactory(a_2<CollectionModel> modelProvider, a_2<CollectionView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> appManagerProvider, a_2<c_2> imageLoaderProvider, a_2<Application> applicationProvider) {  
    this.modelProvider = modelProvider;  
    this.viewProvider = viewProvider;  
    this.errorHandlerProvider = errorHandlerProvider;  
    this.appManagerProvider = appManagerProvider;  
    this.imageLoaderProvider = imageLoaderProvider;  
    this.applicationProvider = applicationProvider;  
  }

  /**
   * The constructor runs first and the four fields are set afterwards. Code in the presenter's
   * constructor cannot rely on any of them.
   */
  @Override
  public MyMarkListPresenter get() {    MyMarkListPresenter instance = new MyMarkListPresenter(modelProvider.get(), viewProvider.get());    MyMarkListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyMarkListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    MyMarkListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyMarkListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());    return instance;  }

  /**
   * Static form of the constructor, with identical parameter order.
   */
  public static MyMarkListPresenterFactory create(a_2<CollectionModel> modelProvider, a_2<CollectionView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> appManagerProvider, a_2<c_2> imageLoaderProvider, a_2<Application> applicationProvider) {      return new MyMarkListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);  }
}
