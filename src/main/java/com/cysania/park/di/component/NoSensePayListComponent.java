/*
 * Wires together what a NoSensePayListActivity needs and injects its presenter, sourcing shared
 * services from AppComponent and screen bindings from a NoSensePayModule. Builder demands both
 * inputs, and the constructor calls initialize exactly once to fill the provider fields.
 * Forwarding providers fetch each AppComponent service on demand and throw if it is null. The list
 * model, the module's two bindings and the presenter are each created at most once per component.
 * inject retrieves that one presenter and passes it to
 * BaseKeepTitleActivityMembersInjector.injectPresenter with the activity.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.UserCardModel;
import com.cysania.park.contract.UserCardView;
import com.cysania.park.di.module.NoSensePayListFactory;
import com.cysania.park.di.module.NoSensePayModule;
import com.cysania.park.di.module.ScanServiceFactory;
import com.cysania.park.mvp.model.NoSensePayListModel;
import com.cysania.park.mvp.model.NoSensePayListModel_Factory;
import com.cysania.park.mvp.presenter.NoSensePayListPresenter;
import com.cysania.park.mvp.presenter.NoSensePayListPresenterFactory;
import com.cysania.park.mvp.ui.activity.NoSensePayListActivity;
import com.cysania.park.mvp.ui.activity.base.BaseKeepTitleActivityMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class NoSensePayListComponent implements NoSensePayListInjector {
  /**
   * Non-caching view of AppComponent.repositoryManager(), read only when the list model is first
   * built.
   */
  private Provider<IRepositoryManager> serviceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Single list model per component, created on first get from the repository manager, Gson and
   * Application providers.
   */
  private Provider<NoSensePayListModel> noSensePayListModelProvider;

  /**
   * Module binding that wraps the single list model, so every consumer sees the same model.
   */
  private Provider<UserCardModel> dataManagerProvider;

  /**
   * Binding produced by the module with no inputs from other providers.
   */
  private Provider<UserCardView> localDataProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> cacheProvider;

  /**
   * Single presenter per component; repeated inject calls reuse it.
   */
  private Provider<NoSensePayListPresenter> presenterProvider;

  /**
   * Only Builder.build calls this, after ensuring that both arguments are present.
   */
  private NoSensePayListComponent(
      NoSensePayModule noSensePayListActivityModule, AppComponent appComponent) {
    initialize(noSensePayListActivityModule, appComponent);
  }

  /**
   * Every call yields an independent Builder with nothing set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are filled so that each one is assigned before any factory reads it, because create
   * captures the field's current value. For example, swapping the model and dataManager
   * assignments would give NoSensePayListFactory a null model provider. No model or presenter
   * exists until a first get.
   */
  private void initialize(
      final NoSensePayModule noSensePayListActivityModule, final AppComponent appComponent) {
    this.serviceProvider = new ServiceProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.noSensePayListModelProvider =
        DoubleCheck.provider(NoSensePayListModel_Factory.create(serviceProvider, gsonProvider, applicationProvider));
    this.dataManagerProvider =
        DoubleCheck.provider(NoSensePayListFactory.create(noSensePayListActivityModule, noSensePayListModelProvider));
    this.localDataProvider =
        DoubleCheck.provider(ScanServiceFactory.create(noSensePayListActivityModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.cacheProvider = new CacheProvider(appComponent);
    // Takes the module's two bindings plus error handler, app manager, image loader and
    // Application providers. The Application provider is the same one given to the model factory.
    this.presenterProvider =
        DoubleCheck.provider(
            NoSensePayListPresenterFactory.create(
                dataManagerProvider,
                localDataProvider,
                errorHandlerProvider,
                appManagerProvider,
                cacheProvider,
                applicationProvider));
  }

  /**
   * Implements the injector contract; the helper's returned activity is unused because the caller
   * already has it.
   */
  @Override
  public void inject(NoSensePayListActivity noSensePayListActivity) {
    injectNoSensePayListActivity(noSensePayListActivity);
  }

  /**
   * Hands the cached presenter to BaseKeepTitleActivityMembersInjector.injectPresenter. Two
   * activities injected by one component share a presenter, while activities from separately built
   * components do not.
   */
  private NoSensePayListActivity injectNoSensePayListActivity(NoSensePayListActivity instance) {
    BaseKeepTitleActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Calls AppComponent.repositoryManager() on each get and throws NullPointerException if it
   * returns null.
   */
  private static class ServiceProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager provided = appComponent.repositoryManager();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Same on-demand fetch and null check for AppComponent.gson().
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson provided = appComponent.gson();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Same on-demand fetch and null check for AppComponent.application(), shared by the model and
   * the presenter.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application provided = appComponent.application();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Same on-demand fetch and null check for AppComponent.rxErrorHandler(), which only the
   * presenter uses.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler provided = appComponent.rxErrorHandler();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Same on-demand fetch and null check for AppComponent.appManager(), which only the presenter
   * uses.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager provided = appComponent.appManager();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Same on-demand fetch and null check for AppComponent.imageLoader(), stored as cacheProvider.
   */
  private static class CacheProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader provided = appComponent.imageLoader();
      if (provided == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Gathers the module and AppComponent in either order; a second call to a setter replaces the
   * first value.
   */
  public static final class Builder {
    private NoSensePayModule noSensePayListActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module fails here via Preconditions.checkNotNull instead of surfacing later.
     */
    public Builder noSensePayListActivityModule(NoSensePayModule noSensePayListActivityModule) {
      this.noSensePayListActivityModule = Preconditions.checkNotNull(noSensePayListActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If the module is missing, the IllegalStateException names NoSensePayModule; otherwise a
     * missing AppComponent is named. On success the component is returned as
     * NoSensePayListInjector.
     */
    public NoSensePayListInjector build() {
      if (noSensePayListActivityModule == null) {
        throw new IllegalStateException(
            NoSensePayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new NoSensePayListComponent(noSensePayListActivityModule, appComponent);
    }
  }
}
