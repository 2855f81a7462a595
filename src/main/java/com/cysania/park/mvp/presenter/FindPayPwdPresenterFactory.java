/*
 * Produces a FindPayPwdPresenter from eight providers. get() builds it with a PlateModel and a
 * PlateInputView. It then applies the error handler, image loader, app manager and application,
 * and finally a UserDetailsModel and a RegisterModel2, all through static
 * FindPayPwdPresenter_MembersInjector setters. Providers are held, not called, until get() runs,
 * and each get() asks all of them again.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.cysania.park.contract.PlateModel;
import com.cysania.park.contract.PlateInputView;
import com.cysania.park.contract.RegisterModel2;
import com.cysania.park.contract.UserDetailsModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter 注入工厂类
 */
public final class FindPayPwdPresenterFactory implements Factory<FindPayPwdPresenter> {
  private final Provider<PlateModel> modelProvider;

  private final Provider<PlateInputView> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the UserDetailsModel handed to injectVerifyCodeRepository.
   */
  private final Provider<UserDetailsModel> repositoryProvider;

  /**
   * Supplies the RegisterModel2 handed to injectPasswordRepository.
   */
  private final Provider<RegisterModel2> cacheProvider;

  /**
   * Stores the eight providers as given; a null provider is only discovered when get()
   * dereferences it.
   */
  public FindPayPwdPresenterFactory(
      Provider<PlateModel> modelProvider,
      Provider<PlateInputView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider,
      Provider<UserDetailsModel> repositoryProvider,
      Provider<RegisterModel2> cacheProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Because the last six values are set after construction, the presenter's constructor sees none
   * of them; a provider that throws aborts get() before the instance is returned.
   */
  @Override
  public FindPayPwdPresenter get() {
    FindPayPwdPresenter instance =
        new FindPayPwdPresenter(modelProvider.get(), serviceProvider.get());
    FindPayPwdPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FindPayPwdPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FindPayPwdPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    FindPayPwdPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    FindPayPwdPresenter_MembersInjector.injectVerifyCodeRepository(instance, repositoryProvider.get());
    FindPayPwdPresenter_MembersInjector.injectPasswordRepository(instance, cacheProvider.get());
    return instance;
  }

  /**
   * Only forwards to the constructor; the eight parameters all have different Provider types, so
   * putting one in the wrong place will not compile.
   */
  public static FindPayPwdPresenterFactory create(
      Provider<PlateModel> modelProvider,
      Provider<PlateInputView> serviceProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Application> applicationProvider,
      Provider<UserDetailsModel> repositoryProvider,
      Provider<RegisterModel2> cacheProvider) {
    return new FindPayPwdPresenterFactory(
        modelProvider,
        serviceProvider,
        errorHandlerProvider,
        appManagerProvider,
        imageLoaderProvider,
        applicationProvider,
        repositoryProvider,
        cacheProvider);
  }
}
