/*
 * Wires the about screen. A cached AboutModel built from app component accessors is adapted by
 * AboutModule into a SiteUpdateModel. That model, a cached view from the module and the app-level
 * objects feed one cached presenter. inject sets the presenter and then an RxErrorHandler read
 * directly from the app component.
 */
package com.cysania.park.di.component;

import com.cysania.park.contract.SiteUpdateModel;
import com.cysania.park.di.module.AboutModule;
import com.cysania.park.di.module.AboutViewFactory;
import com.cysania.park.di.module.SiteUpdateModelFactory;
import com.cysania.park.mvp.model.AboutModel;
import com.cysania.park.mvp.model.AboutModelFactory;
import com.cysania.park.mvp.presenter.AboutPresenter;
import com.cysania.park.mvp.presenter.AboutPresenterFactory;
import com.cysania.park.mvp.ui.activity.AboutActivity;
import com.cysania.park.mvp.ui.activity.AboutActivityMembersInjector;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the about screen from the app component and AboutModule.
 */
public final class DaggerAboutComponent {
  /**
   * Kept so that inject can read the error handler from the app component directly instead of
   * through a stored provider.
   */
  private AppComponent appComponent;

  private Provider<AboutPresenter> aboutPresenterProvider;

  private DaggerAboutComponent(AboutModule aboutModule, AppComponent appComponent) {
    initialize(aboutModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AboutModule aboutModule, final AppComponent appComponent) {
    this.appComponent = appComponent;
    // DoubleCheck keeps the model to one instance, so the module's SiteUpdateModel adaptation
    // always wraps that same model.
    Provider<AboutModel> aboutModelProvider = DoubleCheck.provider(
        AboutModelFactory.newInstance(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    Provider<SiteUpdateModel> siteUpdateModelProvider = DoubleCheck.provider(
        SiteUpdateModelFactory.create(aboutModule, aboutModelProvider));
    this.aboutPresenterProvider = DoubleCheck.provider(
        AboutPresenterFactory.create(siteUpdateModelProvider,
            DoubleCheck.provider(AboutViewFactory.create(aboutModule)),
            appComponent::rxErrorHandler, appComponent::appManager, appComponent::imageLoader,
            appComponent::application));
  }

  public void inject(AboutActivity activity) {
    BaseActivityMembersInjector.injectPresenter(activity, aboutPresenterProvider.get());
    // This runs after the presenter is set, and it asks the app component for the handler on every
    // call.
    AboutActivityMembersInjector.injectRxErrorHandler(activity, appComponent.rxErrorHandler());
  }

  public static final class Builder {
    private AboutModule aboutModule;

    private AppComponent appComponent;

    private Builder() {}

    public DaggerAboutComponent build() {
      // The module is checked first, and either missing input makes build throw
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(aboutModule, AboutModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAboutComponent(aboutModule, appComponent);
    }

    public Builder aboutModule(AboutModule aboutModule) {
      this.aboutModule = Preconditions.checkNotNull(aboutModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
