package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.AppealModel2;
import com.cysania.park.contract.RecordDetailsModel;
import com.cysania.park.contract.RecordDetailsView2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ParkRecordDetailPresenter per get(). It carries two models: a RecordDetailsModel
 * passed to the constructor and an AppealModel2 injected later.
 */
public final class ParkRecordDetailPresenterFactory implements b_2<ParkRecordDetailPresenter> {
  private final a_2<RecordDetailsModel> modelProvider;

  private final a_2<RecordDetailsView2> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> appManagerProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<AppealModel2> appealModelProvider;

  /**
   * Only stores the seven providers. Each is resolved once per get().
   */
  public ParkRecordDetailPresenterFactory(a_2<RecordDetailsModel> modelProvider, a_2<RecordDetailsView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> appManagerProvider, a_2<c_2> imageLoaderProvider, a_2<Application> applicationProvider, a_2<AppealModel2> appealModelProvider) {  
    this.modelProvider = modelProvider;  
    this.viewProvider = viewProvider;  
    this.errorHandlerProvider = errorHandlerProvider;  
    this.appManagerProvider = appManagerProvider;  
    this.imageLoaderProvider = imageLoaderProvider;  
    this.applicationProvider = applicationProvider;  
    this.appealModelProvider = appealModelProvider;  
  }

  /**
   * The AppealModel2 lands in the presenter's field named model through injectModel. That field is
   * distinct from the RecordDetailsModel given to the constructor. Like the other injected fields,
   * it is unset while the constructor runs.
   */
  @Override
  public ParkRecordDetailPresenter get() {    ParkRecordDetailPresenter instance = new ParkRecordDetailPresenter(modelProvider.get(), viewProvider.get());    ParkRecordDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ParkRecordDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ParkRecordDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ParkRecordDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ParkRecordDetailPresenterMembersInjector.injectModel(instance, appealModelProvider.get());    return instance;  }

  /**
   * Equivalent to the constructor, with the seven providers in the same order.
   */
  public static ParkRecordDetailPresenterFactory create(a_2<RecordDetailsModel> modelProvider, a_2<RecordDetailsView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> appManagerProvider, a_2<c_2> imageLoaderProvider, a_2<Application> applicationProvider, a_2<AppealModel2> appealModelProvider) {      return new ParkRecordDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider, appealModelProvider);  }
}
