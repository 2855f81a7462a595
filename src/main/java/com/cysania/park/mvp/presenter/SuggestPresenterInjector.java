/*
 * Static setters that write dependencies straight into SuggestPresenter fields. None of them
 * checks its argument, so a null is stored as given and replaces any earlier value.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.cysania.park.contract.UserDetailsModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SuggestPresenterInjector {
  public static void injectApplication(SuggestPresenter instance, Application object) {
    instance.application = object;
  }

  /**
   * Assigns the UserDetailsModel to the presenter's suggestionModel field.
   */
  public static void injectSuggestionModel(SuggestPresenter instance, UserDetailsModel object) {
    instance.suggestionModel = object;
  }

  public static void injectAppManager(SuggestPresenter instance, AppManager object) {
    instance.appManager = object;
  }

  public static void injectImageLoader(SuggestPresenter instance, ImageLoader object) {
    instance.imageLoader = object;
  }

  public static void injectErrorHandler(SuggestPresenter instance, RxErrorHandler object) {
    instance.errorHandler = object;
  }
}
