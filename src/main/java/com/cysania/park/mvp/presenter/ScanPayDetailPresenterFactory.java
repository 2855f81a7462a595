/*
 * Creates ScanPayDetailPresenter instances from seven providers. Each get() passes a MessageModel4
 * and a ScanOrderDetailView to the constructor. ScanPayDetailPresenterInjector then sets the error
 * handler, image loader, app manager and application. Last, it sets a ScanOrderDetailModel, which
 * injectNavigator writes to the presenter's model field. Every call constructs a separate
 * presenter, and the factory keeps only final provider references.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.ScanOrderDetailModel;
import com.cysania.park.contract.MessageModel4;
import com.cysania.park.contract.ScanOrderDetailView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanPayDetailPresenterFactory implements Factory<ScanPayDetailPresenter> {
  /**
   * Provides the MessageModel4 constructor argument, which is distinct from the
   * ScanOrderDetailModel injected afterwards.
   */
  private final Provider<MessageModel4> modelProvider;

  private final Provider<ScanOrderDetailView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Its ScanOrderDetailModel reaches the presenter's model field through injectNavigator.
   */
  private final Provider<ScanOrderDetailModel> navigatorProvider;

  public ScanPayDetailPresenterFactory(Provider<MessageModel4> modelProvider, Provider<ScanOrderDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider, Provider<ScanOrderDetailModel> navigatorProvider) {  
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Injection follows construction, so the model field that injectNavigator writes is still unset
   * while the constructor runs.
   */
  @Override
  public ScanPayDetailPresenter get() {  
    ScanPayDetailPresenter result = new ScanPayDetailPresenter(modelProvider.get(), viewProvider.get());
    ScanPayDetailPresenterInjector.injectErrorHandler(result, errorHandlerProvider.get());
    ScanPayDetailPresenterInjector.injectImageLoader(result, imageLoaderProvider.get());
    ScanPayDetailPresenterInjector.injectAppManager(result, appManagerProvider.get());
    ScanPayDetailPresenterInjector.injectApplication(result, applicationProvider.get());
    ScanPayDetailPresenterInjector.injectNavigator(result, navigatorProvider.get());
    return result;
  }

  /**
   * A static equivalent of the constructor; the providers must be given in the same order.
   */
  public static ScanPayDetailPresenterFactory create(Provider<MessageModel4> modelProvider, Provider<ScanOrderDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider, Provider<ScanOrderDetailModel> navigatorProvider) {  
    return new ScanPayDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider, navigatorProvider);
  }
}
