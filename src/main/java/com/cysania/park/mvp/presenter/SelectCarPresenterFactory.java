/*
 * Builds SelectCarPresenter instances from seven providers. An OrderModel and a CarListView go to
 * the constructor, the four framework services are then written through
 * SelectCarPresenterMembersInjector, and a CarModel2 is written last through injectSelectCarModel,
 * which stores it in the presenter's carService field. Every get() call reads each provider once
 * and returns a new presenter.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.CarModel2;
import com.cysania.park.contract.CarListView;
import com.cysania.park.contract.OrderModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectCarPresenterFactory implements Factory<SelectCarPresenter> {
  private final Provider<OrderModel> selectCarApiProvider;

  private final Provider<CarListView> selectCarRepoProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the CarModel2 that the presenter receives only through field injection, not through
   * its constructor.
   */
  private final Provider<CarModel2> selectCarModelProvider;

  /**
   * Stores references only, so creating the factory does not yet create any of the seven
   * dependencies.
   */
  public SelectCarPresenterFactory(
      Provider<OrderModel> selectCarApiProvider,
      Provider<CarListView> selectCarRepoProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider,
      Provider<CarModel2> selectCarModelProvider) {

    this.selectCarApiProvider = selectCarApiProvider;
    this.selectCarRepoProvider = selectCarRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.selectCarModelProvider = selectCarModelProvider;
  }

  /**
   * Static equivalent of the constructor, with identical parameter order.
   */
  public static SelectCarPresenterFactory create(
      Provider<OrderModel> selectCarApiProvider,
      Provider<CarListView> selectCarRepoProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider,
      Provider<CarModel2> selectCarModelProvider) {
    return new SelectCarPresenterFactory(
        selectCarApiProvider,
        selectCarRepoProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider,
        selectCarModelProvider);
  }

  @Override
  public SelectCarPresenter get() {
    // The presenter is built before any field is set, so errorHandler, appManager, imageLoader,
    // application and carService are all unset inside its constructor and are only filled
    // afterwards. An exception thrown by any provider propagates out of get(), and no presenter is
    // returned.
    SelectCarPresenter instance =
        new SelectCarPresenter(selectCarApiProvider.get(), selectCarRepoProvider.get());
    SelectCarPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SelectCarPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    SelectCarPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SelectCarPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SelectCarPresenterMembersInjector.injectSelectCarModel(instance, selectCarModelProvider.get());
    return instance;
  }
}
