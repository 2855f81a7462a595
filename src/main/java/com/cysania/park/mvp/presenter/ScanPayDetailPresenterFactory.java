package com.cysania.park.mvp.presenter;

import android.app.Application;

import b.c.b_2;

import c.a.a_2;

import com.cysania.park.contract.ScanOrderDetailModel;
import com.cysania.park.contract.MessageModel4;
import com.cysania.park.contract.ScanOrderDetailView;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() builds a new ScanPayDetailPresenter. It passes MessageModel4 and the view to the
 * constructor, then sets five fields through ScanPayDetailPresenterInjector.
 */
public final class ScanPayDetailPresenterFactory implements b_2<ScanPayDetailPresenter> {
  private final a_2<MessageModel4> modelProvider;

  private final a_2<ScanOrderDetailView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<f> imageLoaderProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<Application> applicationProvider;

  /**
   * Despite its name, this supplies the ScanOrderDetailModel that injectNavigator stores in the
   * presenter's model field. The MessageModel4 only reaches the constructor.
   */
  private final a_2<ScanOrderDetailModel> navigatorProvider;

  public ScanPayDetailPresenterFactory(a_2<MessageModel4> modelProvider, a_2<ScanOrderDetailView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> imageLoaderProvider, a_2<c_2> appManagerProvider, a_2<Application> applicationProvider, a_2<ScanOrderDetailModel> navigatorProvider) {  
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ScanPayDetailPresenter get() {  
    // The constructor runs before every inject call, so it cannot rely on errorHandler,
    // imageLoader, appManager, application or model being set.
    ScanPayDetailPresenter result = new ScanPayDetailPresenter(modelProvider.get(), viewProvider.get());
    ScanPayDetailPresenterInjector.injectErrorHandler(result, errorHandlerProvider.get());
    ScanPayDetailPresenterInjector.injectImageLoader(result, imageLoaderProvider.get());
    ScanPayDetailPresenterInjector.injectAppManager(result, appManagerProvider.get());
    ScanPayDetailPresenterInjector.injectApplication(result, applicationProvider.get());
    ScanPayDetailPresenterInjector.injectNavigator(result, navigatorProvider.get());
    return result;
  }

  /**
   * Same as the constructor; argument order must match it exactly.
   */
  public static ScanPayDetailPresenterFactory create(a_2<MessageModel4> modelProvider, a_2<ScanOrderDetailView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<f> imageLoaderProvider, a_2<c_2> appManagerProvider, a_2<Application> applicationProvider, a_2<ScanOrderDetailModel> navigatorProvider) {  
    return new ScanPayDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, imageLoaderProvider, appManagerProvider, applicationProvider, navigatorProvider);
  }
}
