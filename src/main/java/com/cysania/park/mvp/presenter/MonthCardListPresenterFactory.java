/*
 * Builds MonthCardListPresenter instances from six stored providers: a MonthCardListModel2 and a
 * MonthCardListView feed the constructor, and the error handler, app manager, image loader and
 * application are written afterwards through MonthCardListPresenterMembersInjector. Nothing is
 * resolved when the factory is created; each get() resolves all six providers once and returns a
 * new, fully populated presenter.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.MonthCardListModel2;
import com.cysania.park.contract.MonthCardListView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MonthCardListPresenterFactory implements Factory<MonthCardListPresenter> {
  /**
   * Provides the MonthCardListModel2 that is passed first to the presenter constructor.
   */
  private final Provider<MonthCardListModel2> monthCardListApiProvider;

  private final Provider<MonthCardListView> monthCardListRepoProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers only; reading them here would resolve dependencies before a presenter is
   * actually requested.
   */
  public MonthCardListPresenterFactory(
      Provider<MonthCardListModel2> monthCardListApiProvider,
      Provider<MonthCardListView> monthCardListRepoProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {

    this.monthCardListApiProvider = monthCardListApiProvider;
    this.monthCardListRepoProvider = monthCardListRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MonthCardListPresenterFactory create(
      Provider<MonthCardListModel2> monthCardListApiProvider,
      Provider<MonthCardListView> monthCardListRepoProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    return new MonthCardListPresenterFactory(
        monthCardListApiProvider,
        monthCardListRepoProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }

  @Override
  public MonthCardListPresenter get() {
    // The two constructor values are fetched before the presenter exists, and the four remaining
    // services are assigned after it, so the presenter cannot use them during its constructor. An
    // exception thrown by any provider leaves get() without returning a presenter.
    MonthCardListPresenter instance =
        new MonthCardListPresenter(
            monthCardListApiProvider.get(), monthCardListRepoProvider.get());
    MonthCardListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MonthCardListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    MonthCardListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MonthCardListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
