/*
 * Static setters that write each of HomePresenter's six injected collaborators into its
 * package-visible field, used by the factory after construction.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.cysania.park.contract.UserDetailsModel;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Setters assign directly, so calling one twice keeps only the last value, and a null argument
 * results in a null field.
 */
public final class HomePresenterMembersInjector {
  public static void injectApplication(HomePresenter instance, Application application) {    instance.application = application;  }
  /**
   * Stores the UserDetailsModel on the presenter's userModel field. This is distinct from the
   * HomeModel2 the presenter receives through its constructor.
   */
  public static void injectUserModel(HomePresenter instance, UserDetailsModel userModel) {    instance.userModel = userModel;  }
  public static void injectGson(HomePresenter instance, Gson gson) {    instance.gson = gson;  }
  public static void injectImageLoader(HomePresenter instance, ImageLoader imageLoader) {    instance.imageLoader = imageLoader;  }
  public static void injectAppManager(HomePresenter instance, AppManager appManager) {    instance.appManager = appManager;  }
  public static void injectErrorHandler(HomePresenter instance, RxErrorHandler errorHandler) {    instance.errorHandler = errorHandler;  }
}
