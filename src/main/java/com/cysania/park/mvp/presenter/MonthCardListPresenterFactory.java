package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.MonthCardListModel2;
import com.cysania.park.contract.MonthCardListView;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MonthCardListPresenter per get() call from a MonthCardListModel2 and a
 * MonthCardListView, followed by four field injections.
 */
public final class MonthCardListPresenterFactory implements b_2<MonthCardListPresenter> {
  private final a_2<MonthCardListModel2> monthCardListApiProvider;

  private final a_2<MonthCardListView> monthCardListRepoProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  /**
   * Keeps the providers unchecked. A null one surfaces as a NullPointerException when get() uses
   * it.
   */
  public MonthCardListPresenterFactory(
      a_2<MonthCardListModel2> monthCardListApiProvider,
      a_2<MonthCardListView> monthCardListRepoProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider) {

    this.monthCardListApiProvider = monthCardListApiProvider;
    this.monthCardListRepoProvider = monthCardListRepoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Same effect as calling the constructor; nothing is cached.
   */
  public static MonthCardListPresenterFactory create(
      a_2<MonthCardListModel2> monthCardListApiProvider,
      a_2<MonthCardListView> monthCardListRepoProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<f> appManagerProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<Application> applicationProvider) {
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
    // monthCardListApiProvider.get() is called before monthCardListRepoProvider.get(), since
    // arguments are evaluated left to right.
    MonthCardListPresenter instance =
        new MonthCardListPresenter(
            monthCardListApiProvider.get(), monthCardListRepoProvider.get());
    // These four fields are written only after the constructor finishes, so it must not rely on
    // them.
    MonthCardListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MonthCardListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    MonthCardListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MonthCardListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
