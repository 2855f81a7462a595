/*
 * Produces AppointmentOrderDetailPresenter objects for Dagger. The presenter is built from an
 * AppointmentOrderDetailModel2 and an AppointmentOrderDetailView2. Afterwards the error handler,
 * app manager, image loader and application are assigned through
 * AppointmentOrderDetailPresenterInjector. The six providers are held unresolved until get() runs,
 * and each get() queries each of them once to create one new presenter.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.AppointmentOrderDetailModel2;
import com.cysania.park.contract.AppointmentOrderDetailView2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppointmentOrderDetailPresenterFactory
    implements Factory<AppointmentOrderDetailPresenter> {
  /**
   * Supplies the model passed first to the presenter's constructor.
   */
  private final Provider<AppointmentOrderDetailModel2> firstModelProvider;

  /**
   * Supplies the view passed second to the presenter's constructor; despite the field name, its
   * type is the view contract.
   */
  private final Provider<AppointmentOrderDetailView2> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers; none is called, so no dependency is created while the factory is
   * built.
   */
  public AppointmentOrderDetailPresenterFactory(
      Provider<AppointmentOrderDetailModel2> firstModelProvider,
      Provider<AppointmentOrderDetailView2> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    this.firstModelProvider = firstModelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Same effect as the constructor. A null provider passes through unchecked and surfaces as a
   * NullPointerException on the first get().
   */
  public static AppointmentOrderDetailPresenterFactory create(
      Provider<AppointmentOrderDetailModel2> firstModelProvider,
      Provider<AppointmentOrderDetailView2> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider) {
    return new AppointmentOrderDetailPresenterFactory(
        firstModelProvider,
        secondModelProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider);
  }

  @Override
  public AppointmentOrderDetailPresenter get() {
    // Constructor injection happens first. The four injected fields are therefore still null
    // inside the presenter's constructor and must not be used there.
    AppointmentOrderDetailPresenter appointmentOrderDetailPresenter =
        new AppointmentOrderDetailPresenter(
            firstModelProvider.get(), secondModelProvider.get());
    // These four assignments have no dependency on each other. Reordering them changes only the
    // order in which the providers are asked for values.
    AppointmentOrderDetailPresenterInjector.injectErrorHandler(appointmentOrderDetailPresenter, errorHandlerProvider.get());
    AppointmentOrderDetailPresenterInjector.injectAppManager(appointmentOrderDetailPresenter, appManagerProvider.get());
    AppointmentOrderDetailPresenterInjector.injectImageLoader(appointmentOrderDetailPresenter, imageLoaderProvider.get());
    AppointmentOrderDetailPresenterInjector.injectApplication(appointmentOrderDetailPresenter, applicationProvider.get());
    // The returned presenter holds all six dependencies. Any null a provider returned is kept as
    // is.
    return appointmentOrderDetailPresenter;
  }
}
