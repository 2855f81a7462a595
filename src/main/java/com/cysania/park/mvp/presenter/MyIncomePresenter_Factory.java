/*
 * Dagger factory for MyIncomePresenter. The six providers are stored once, and every get() asks
 * each of them for a value. It builds the presenter from the model and view, then writes the other
 * four values into its m-prefixed fields. Because those fields are set after construction, this
 * factory has not filled them while the presenter's constructor runs.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.contract.IncomeModel;
import com.cysania.park.contract.IncomeView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MyIncomePresenter and fills its injected fields; each get() makes a new presenter.
 */
public final class MyIncomePresenter_Factory implements Factory<MyIncomePresenter> {
  private final Provider<IncomeModel> modelProvider;
  private final Provider<IncomeView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<Application> applicationProvider;

  public MyIncomePresenter_Factory(Provider<IncomeModel> modelProvider, Provider<IncomeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyIncomePresenter get() {
    // A new presenter is returned on every call; the factory keeps no reference to it.
    MyIncomePresenter instance = new MyIncomePresenter(modelProvider.get(), viewProvider.get());
    // These direct writes require MyIncomePresenter to keep these fields non-private and in this
    // package.
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mAppManager = appManagerProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    // Each field is set on its own, so the order of these four assignments does not matter.
    instance.mApplication = applicationProvider.get();
    return instance;
  }

  /**
   * Static shortcut that takes the same arguments, in the same order, as the constructor.
   */
  public static MyIncomePresenter_Factory create(Provider<IncomeModel> modelProvider, Provider<IncomeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
    return new MyIncomePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider);
  }
}
