/*
 * Builds the dependency graph for ShowCarImagesActivity and injects its presenter. The Builder
 * needs a ShowCarImagesModule and an AppComponent before build() runs initialize. App-wide
 * services come from the AppComponent on each get(); the model, the CarImagesModel made from it,
 * the ChangePhoneView taken from the module, and the presenter are cached by DoubleCheck per
 * component. inject passes the presenter through the base activity members injector.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.CarImagesModel;
import com.cysania.park.contract.ChangePhoneView;
import com.cysania.park.di.module.ShowCarImagesFactory;
import com.cysania.park.di.module.ChangePhoneViewFactory;
import com.cysania.park.di.module.ShowCarImagesModule;
import com.cysania.park.mvp.model.ShowCarImagesModel;
import com.cysania.park.mvp.model.ShowCarImagesModelFactory;
import com.cysania.park.mvp.presenter.ShowCarImagesPresenter;
import com.cysania.park.mvp.presenter.ShowCarImagesPresenterFactory;
import com.cysania.park.mvp.ui.activity.ShowCarImagesActivity;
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
public final class DaggerShowCarImagesComponent implements ShowCarImagesComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ShowCarImagesModel> showCarImagesModelProvider;

  /**
   * Supplies the CarImagesModel that ShowCarImagesFactory makes from the module and the
   * show-car-images model; the presenter receives it first.
   */
  private Provider<CarImagesModel> showCarImagesApiProvider;

  /**
   * Supplies the ChangePhoneView that ChangePhoneViewFactory takes from the module; the presenter
   * receives it second.
   */
  private Provider<ChangePhoneView> showCarImagesViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<ShowCarImagesPresenter> showCarImagesPresenterProvider;

  /**
   * Private, so only Builder.build() can call it after checking both inputs.
   */
  private DaggerShowCarImagesComponent(
      ShowCarImagesModule showCarImagesModule, AppComponent appComponentParam) {

    initialize(showCarImagesModule, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields as they are at that line, so the model must be wired
   * before ShowCarImagesFactory and all six presenter inputs before the presenter.
   */
  private void initialize(final ShowCarImagesModule showCarImagesModule, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.showCarImagesModelProvider =
        DoubleCheck.provider(
            ShowCarImagesModelFactory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    this.showCarImagesApiProvider = DoubleCheck.provider(ShowCarImagesFactory.create(showCarImagesModule, showCarImagesModelProvider));
    this.showCarImagesViewProvider = DoubleCheck.provider(ChangePhoneViewFactory.create(showCarImagesModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // The class named ImageLoaderProvider supplies the AppManager and ProgressManagerProvider
    // supplies the ImageLoader; the field types fix their slots.
    this.appManagerProvider = new ImageLoaderProvider(appComponentParam);
    this.imageLoaderProvider = new ProgressManagerProvider(appComponentParam);
    // Cached, so every inject call on this component receives the same presenter.
    this.showCarImagesPresenterProvider =
        DoubleCheck.provider(
            ShowCarImagesPresenterFactory.create(
                showCarImagesApiProvider,
                showCarImagesViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                imageLoaderProvider,
                applicationProvider));
  }

  /**
   * The presenter's get() here is the first point at which the cached presenter is created; the
   * activity is returned so the call can be chained.
   */
  private ShowCarImagesActivity injectShowCarImagesActivity(ShowCarImagesActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, showCarImagesPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ShowCarImagesActivity showCarImagesActivity) {
    injectShowCarImagesActivity(showCarImagesActivity);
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
   * Supplies the RxErrorHandler, looked up and null-checked on every get().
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
   * Setters reject null at once and may be called in any order; the last value set wins.
   */
  public static final class Builder {
    private ShowCarImagesModule showCarImagesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder showCarImagesModule(ShowCarImagesModule showCarImagesModule) {
      this.showCarImagesModule = Preconditions.checkNotNull(showCarImagesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ShowCarImagesComponent build() {
      // Throws IllegalStateException if either input was never set; otherwise a new component with
      // its own cached objects is returned.
      Preconditions.checkBuilderRequirement(showCarImagesModule, ShowCarImagesModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerShowCarImagesComponent(showCarImagesModule, appComponent);
    }
  }
}
