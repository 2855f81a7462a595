/*
 * Supplies ParkRecordDetailPresenter instances to Dagger. A RecordDetailsModel and a
 * RecordDetailsView2 go to the constructor. The error handler, app manager, image loader,
 * application and an AppealModel2 are then injected through
 * ParkRecordDetailPresenterMembersInjector. The presenter thus holds two models: one passed at
 * construction and one injected afterwards. All seven providers are consulted again on every
 * get().
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.AppealModel2;
import com.cysania.park.contract.RecordDetailsModel;
import com.cysania.park.contract.RecordDetailsView2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ParkRecordDetailPresenterFactory implements Factory<ParkRecordDetailPresenter> {
  /**
   * Supplies the RecordDetailsModel used in the constructor. This is not the AppealModel2 that
   * appealModelProvider supplies.
   */
  private final Provider<RecordDetailsModel> modelProvider;

  private final Provider<RecordDetailsView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Extra dependency of this presenter. It reaches the instance through injectModel after
   * construction.
   */
  private final Provider<AppealModel2> appealModelProvider;

  public ParkRecordDetailPresenterFactory(Provider<RecordDetailsModel> modelProvider, Provider<RecordDetailsView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider, Provider<AppealModel2> appealModelProvider) {  
    this.modelProvider = modelProvider;  
    this.viewProvider = viewProvider;  
    this.errorHandlerProvider = errorHandlerProvider;  
    this.appManagerProvider = appManagerProvider;  
    this.imageLoaderProvider = imageLoaderProvider;  
    this.applicationProvider = applicationProvider;  
    this.appealModelProvider = appealModelProvider;  
  }

  @Override
  public ParkRecordDetailPresenter get() {    ParkRecordDetailPresenter instance = new ParkRecordDetailPresenter(modelProvider.get(), viewProvider.get());    ParkRecordDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ParkRecordDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ParkRecordDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ParkRecordDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The appeal model is the final injection, so it is the last field to become available.
    ParkRecordDetailPresenterMembersInjector.injectModel(instance, appealModelProvider.get());    return instance;  }

  /**
   * Static counterpart of the constructor, taking the same seven providers in the same order.
   */
  public static ParkRecordDetailPresenterFactory create(Provider<RecordDetailsModel> modelProvider, Provider<RecordDetailsView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider, Provider<AppealModel2> appealModelProvider) {      return new ParkRecordDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider, appealModelProvider);  }
}
