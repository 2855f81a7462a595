/*
 * Builds the dependency graph for AppealActivity on top of an app-wide AppComponent. Builder
 * collects the AppComponent and an AppealModule, and build() checks both before the constructor
 * runs initialize(). initialize() chains providers in dependency order: AppComponent getters feed
 * AppealModelFactory, that model feeds AppealFactory2, and the result joins the module's view and
 * four app-level providers in AppealPresenter_Factory. inject() then hands the presenter and an
 * RxPermissions to the activity's member injectors. Providers wrapped in DoubleCheck build their
 * object once per component, while the AppComponent-backed ones ask the AppComponent again on
 * every get().
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.AppealView;
import com.cysania.park.contract.AppealModel2;
import com.cysania.park.di.module.AppealModule;
import com.cysania.park.di.module.AppealFactory2;
import com.cysania.park.di.module.RxPermissionsFactory5;
import com.cysania.park.di.module.ProvisionFactory3;
import com.cysania.park.mvp.model.AppealModel;
import com.cysania.park.mvp.model.AppealModelFactory;
import com.cysania.park.mvp.presenter.AppealPresenter;
import com.cysania.park.mvp.presenter.AppealPresenter_Factory;
import com.cysania.park.mvp.ui.activity.AppealActivity;
import com.cysania.park.mvp.ui.activity.AppealActivityMembersInjector;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the appeal screen from the AppComponent and AppealModule. It also supplies RxPermissions
 * to the activity.
 */
public final class DaggerAppealComponent implements AppealActivityComponent {
  private Provider<IRepositoryManager> cacheProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck by initialize(), so the first get() creates the model and every later
   * get() on this component returns that same instance.
   */
  private Provider<AppealModel> appealModelProvider;

  private Provider<AppealModel2> appealProvider;

  private Provider<AppealView> appealViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppealPresenter> appealPresenterProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * inputs are present.
   */
  private DaggerAppealComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Captures builder.appComponent once, when initialize() runs. Each get() calls
    // repositoryManager() again and throws NullPointerException with the given message if it
    // returns null.
    this.cacheProvider =
        new Provider<IRepositoryManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new Provider<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new Provider<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must follow the three AppComponent providers, because the factory receives the field values
    // as they are at this moment and an unassigned field would be passed as null.
    this.appealModelProvider =
        DoubleCheck.provider(
            AppealModelFactory.create(cacheProvider, gsonProvider, applicationProvider));

    // Takes the module and the model provider, so it has to be assigned after appealModelProvider;
    // the AppealModel2 it yields is cached once per component.
    this.appealProvider =
        DoubleCheck.provider(
            AppealFactory2.create(builder.appealModule, appealModelProvider));

    // Needs nothing but the module, so its place among the assignments only has to come before the
    // presenter.
    this.appealViewProvider =
        DoubleCheck.provider(ProvisionFactory3.create(builder.appealModule));

    this.rxErrorHandlerProvider =
        new Provider<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Provider<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Provider<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // All six providers must already be assigned, and their order has to match
    // AppealPresenter_Factory.create. With DoubleCheck, repeated inject calls on the same
    // component receive the same presenter.
    this.appealPresenterProvider =
        DoubleCheck.provider(
            AppealPresenter_Factory.create(
                appealProvider,
                appealViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                imageLoaderProvider,
                applicationProvider));

    // Built from the module alone and cached; it is independent of the presenter chain.
    this.rxPermissionsProvider =
        DoubleCheck.provider(RxPermissionsFactory5.create(builder.appealModule));
  }

  @Override
  public void inject(AppealActivity activity) {
    injectAppealActivity(activity);
  }

  /**
   * The presenter goes through the base activity injector and RxPermissions through the
   * appeal-specific one. Because DoubleCheck is lazy, the first call here is when the presenter
   * and RxPermissions are actually created.
   */
  private AppealActivity injectAppealActivity(AppealActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, appealPresenterProvider.get());
    AppealActivityMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once with NullPointerException and returns this for chaining.
   * Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private AppealModule appealModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if either input was never set. Each call makes a new component,
     * so two built components never share their DoubleCheck-cached objects.
     */
    public AppealActivityComponent build() {
      Preconditions.checkBuilderRequirement(appealModule, AppealModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAppealComponent(this);
    }

    public Builder appealModule(AppealModule appealModule) {
      this.appealModule = Preconditions.checkNotNull(appealModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
