/*
 * Builds the dependency graph for MapDownLoadActivity and injects both its presenter and an
 * RxErrorHandler. The Builder needs a MapDownLoadModule and an AppComponent; the constructor keeps
 * the AppComponent and then runs initialize to wire providers. App-wide services come from the
 * AppComponent on each get(), while the model, the HistoryModel derived from it, the ProfileView
 * and the presenter are cached by DoubleCheck for the life of the component. inject first passes
 * the presenter through the base activity members injector, then sets the error handler through
 * the activity's own members injector.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.HistoryModel;
import com.cysania.park.contract.ProfileView;
import com.cysania.park.di.module.MapDownLoadFactory;
import com.cysania.park.di.module.MapDownLoadModule;
import com.cysania.park.di.module.ProvisionFactory7;
import com.cysania.park.mvp.model.MapDownLoadModel;
import com.cysania.park.mvp.model.MapDownLoadModelFactory;
import com.cysania.park.mvp.presenter.MapDownLoadPresenter;
import com.cysania.park.mvp.presenter.MapDownLoadPresenterFactory;
import com.cysania.park.mvp.ui.activity.MapDownLoadActivity;
import com.cysania.park.mvp.ui.activity.MapDownLoadActivityMembersInjector;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerMapDownLoadComponent implements MapDownLoadComponent {
  /**
   * Kept as a field only because injectMapDownLoadActivity reads the RxErrorHandler from it
   * directly rather than through a provider.
   */
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MapDownLoadModel> mapDownLoadModelProvider;

  /**
   * Supplies a HistoryModel made by MapDownLoadFactory from the module and the map download model;
   * the presenter receives it first.
   */
  private Provider<HistoryModel> couponsApiProvider;

  /**
   * Supplies the ProfileView that ProvisionFactory7 takes from the module; cached, so the
   * presenter always sees one view.
   */
  private Provider<ProfileView> profileViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<MapDownLoadPresenter> mapDownLoadPresenterProvider;

  /**
   * Private, so only Builder.build() can call it after checking both inputs are present.
   */
  private DaggerMapDownLoadComponent(
      MapDownLoadModule mapDownLoadModule, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;

    initialize(mapDownLoadModule, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields as they stand at that moment, so the model must be
   * wired before MapDownLoadFactory and every presenter input before the presenter; reordering
   * would pass null providers.
   */
  private void initialize(final MapDownLoadModule mapDownLoadModule, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.mapDownLoadModelProvider = DoubleCheck.provider(
        MapDownLoadModelFactory.create(
            repositoryManagerProvider,
            gsonProvider,
            applicationProvider));

    this.couponsApiProvider =
        DoubleCheck.provider(MapDownLoadFactory.create(mapDownLoadModule, mapDownLoadModelProvider));

    this.profileViewProvider =
        DoubleCheck.provider(ProvisionFactory7.create(mapDownLoadModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // The class named ImageLoaderProvider supplies the AppManager and ProgressManagerProvider
    // supplies the ImageLoader; the field types fix their slots.
    this.appManagerProvider = new ImageLoaderProvider(appComponentParam);
    this.imageLoaderProvider = new ProgressManagerProvider(appComponentParam);

    // Six providers in the factory's parameter order; the result is cached, so every inject call
    // on this component shares one presenter.
    this.mapDownLoadPresenterProvider = DoubleCheck.provider(
        MapDownLoadPresenterFactory.create(
            couponsApiProvider,
            profileViewProvider,
            rxErrorHandlerProvider,
            appManagerProvider,
            imageLoaderProvider,
            applicationProvider));
  }

  /**
   * The presenter goes in first, then the RxErrorHandler. The handler is fetched from the
   * AppComponent on each inject, not cached, and a null from the AppComponent throws
   * NullPointerException with the message shown.
   */
  private MapDownLoadActivity injectMapDownLoadActivity(MapDownLoadActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, mapDownLoadPresenterProvider.get());
    MapDownLoadActivityMembersInjector.injectRxErrorHandler(
        instance, Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Calling this twice on one component injects the same presenter but asks the AppComponent for
   * the handler again.
   */
  @Override
  public void inject(MapDownLoadActivity mapDownLoadActivity) {
    injectMapDownLoadActivity(mapDownLoadActivity);
  }

  /**
   * Each get() asks the AppComponent again and throws NullPointerException with the given message
   * if it returns null.
   */
  private static final class ProgressManagerProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ProgressManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader imageLoader = appComponent.imageLoader();
      return Preconditions.checkNotNull(
          imageLoader, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AppManager, looked up and null-checked on every get().
   */
  private static final class ImageLoaderProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager appManager = appComponent.appManager();
      return Preconditions.checkNotNull(
          appManager, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the RxErrorHandler used by the presenter, looked up and null-checked on every get().
   */
  private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
      return Preconditions.checkNotNull(
          rxErrorHandler, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Application, looked up and null-checked on every get().
   */
  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      return Preconditions.checkNotNull(
          application, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies Gson, looked up and null-checked on every get().
   */
  private static final class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      return Preconditions.checkNotNull(
          gson, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the repository manager, looked up and null-checked on every get().
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager repositoryManager = appComponent.repositoryManager();
      return Preconditions.checkNotNull(
          repositoryManager, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both inputs are required; null is rejected by the setters, and an input left unset is rejected
   * by build().
   */
  public static final class Builder {
    private MapDownLoadModule mapDownLoadModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if either setter was skipped; otherwise each call returns a new
     * component with its own cached objects.
     */
    public MapDownLoadComponent build() {
      Preconditions.checkBuilderRequirement(mapDownLoadModule, MapDownLoadModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMapDownLoadComponent(mapDownLoadModule, appComponent);
    }

    /**
     * Calling this again replaces the earlier module; null throws NullPointerException
     * immediately.
     */
    public Builder mapDownLoadModule(MapDownLoadModule mapDownLoadModule) {
      this.mapDownLoadModule = Preconditions.checkNotNull(mapDownLoadModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
