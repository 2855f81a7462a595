/*
 * Wires ShowAuthDataActivity from a ShowAuthDataModule and an AppComponent. The constructor runs
 * initialize once, which builds AppComponent adapters, then a cached ShowAuthDataModel, a
 * ProfileModel the module builds from that model, a FeedbackView2 the module supplies alone, and
 * last a cached presenter fed by all of them. DoubleCheck-wrapped providers keep their first
 * object for the life of this component, while the adapters query the AppComponent on every get().
 * inject sets only the presenter on the activity.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.FeedbackView2;
import com.cysania.park.contract.ProfileModel;
import com.cysania.park.di.module.ShowAuthDataComponentFactory;
import com.cysania.park.di.module.ShowAuthDataFactory;
import com.cysania.park.di.module.ShowAuthDataModule;
import com.cysania.park.mvp.model.ShowAuthDataModel;
import com.cysania.park.mvp.model.ShowAuthDataModel_Factory;
import com.cysania.park.mvp.presenter.ShowAuthDataPresenter;
import com.cysania.park.mvp.presenter.ShowAuthDataPresenterFactory;
import com.cysania.park.mvp.ui.activity.ShowAuthDataActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShowAuthDataComponentImpl implements ShowAuthDataActivityInjector {
  /**
   * Yields AppComponent.repositoryManager() through the AppManagerProvider adapter; not cached.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached: built once per component from the repository manager, Gson and Application providers.
   */
  private Provider<ShowAuthDataModel> showAuthDataModelProvider;

  /**
   * Cached ProfileModel that the module builds from showAuthDataModelProvider.
   */
  private Provider<ProfileModel> showAuthDataApiProvider;

  /**
   * Cached FeedbackView2 supplied by the module with no provider input.
   */
  private Provider<FeedbackView2> showAuthRepoProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Yields the AppManager through the ErrorHandlerProvider adapter; not cached.
   */
  private Provider<AppManager> uiProvider;

  /**
   * Yields the ImageLoader through the ComponentProvider adapter; not cached.
   */
  private Provider<ImageLoader> errorListenerProvider;

  /**
   * Cached presenter shared by every inject call on this component.
   */
  private Provider<ShowAuthDataPresenter> presenterProvider;

  /**
   * The AppComponent is not kept in a field; after construction it is reached only through the
   * adapters.
   */
  private ShowAuthDataComponentImpl(ShowAuthDataModule showAuthDataModuleParam, AppComponent appComponentParam) {

    initialize(showAuthDataModuleParam, appComponentParam);
  }

  /**
   * Starts with neither input set, so build() fails until both setters have been called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order, because each create call captures the field values at
   * that moment; a factory moved above a provider it takes would receive null.
   */
  private void initialize(final ShowAuthDataModule showAuthDataModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.showAuthDataModelProvider = DoubleCheck.provider(ShowAuthDataModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.showAuthDataApiProvider = DoubleCheck.provider(ShowAuthDataFactory.create(showAuthDataModuleParam, showAuthDataModelProvider));
    this.showAuthRepoProvider = DoubleCheck.provider(ShowAuthDataComponentFactory.create(showAuthDataModuleParam));
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.uiProvider = new ErrorHandlerProvider(appComponentParam);
    this.errorListenerProvider = new ComponentProvider(appComponentParam);
    // applicationProvider is passed here as well as to the model factory, so both share one
    // adapter.
    this.presenterProvider = DoubleCheck.provider(ShowAuthDataPresenterFactory.create(showAuthDataApiProvider, showAuthRepoProvider, errorHandlerProvider, uiProvider, errorListenerProvider, applicationProvider));
  }

  /**
   * Sets only the presenter; the first call creates it and later calls on this component get the
   * same object.
   */
  private ShowAuthDataActivity injectActivity(ShowAuthDataActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ShowAuthDataActivity activity) {
    injectActivity(activity);
  }

  /**
   * Collects the two required inputs; setters may be called in any order and a later call replaces
   * the earlier value.
   */
  public static final class Builder {
    private ShowAuthDataModule showAuthDataModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if the module or AppComponent is missing. Each call yields a new
     * component with its own caches.
     */
    public ShowAuthDataActivityInjector build() {
      Preconditions.checkBuilderRequirement(showAuthDataModule, ShowAuthDataModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ShowAuthDataComponentImpl(showAuthDataModule, appComponent);
    }

    /**
     * A null module throws NullPointerException here rather than at build().
     */
    public Builder showAuthDataModule(ShowAuthDataModule showAuthDataModule) {
      this.showAuthDataModule = Preconditions.checkNotNull(showAuthDataModule);
      return this;
    }

    /**
     * A null AppComponent throws NullPointerException here rather than at build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter that calls AppComponent.imageLoader() on every get() and throws NullPointerException
   * on a null result.
   */
  private static class ComponentProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ComponentProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader imageLoader = appComponent.imageLoader();
      Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  /**
   * Adapter for AppComponent.appManager(), with the same per-call query and null check.
   */
  private static class ErrorHandlerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager appManager = appComponent.appManager();
      Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  /**
   * Adapter for AppComponent.rxErrorHandler(), passed only to the presenter factory.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
      Preconditions.checkNotNull(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
      return rxErrorHandler;
    }
  }

  /**
   * Adapter for AppComponent.application(), shared by the model and presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * Adapter for AppComponent.gson(), read only by the model factory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  /**
   * Adapter for AppComponent.repositoryManager(), with the same per-call query and null check.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager repositoryManager = appComponent.repositoryManager();
      Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }
}
