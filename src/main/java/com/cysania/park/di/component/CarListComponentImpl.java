/*
 * Wires the car list screen's presenter from an AppComponent and a CarListModule, then hands it to
 * a CarListActivity. The Builder collects both inputs, the constructor runs initialize once to
 * build a chain of providers, and inject pulls the presenter through that chain. Shared services
 * such as the repository manager, Gson and Application are read from AppComponent on each request.
 * The CarListModel, the CarModel2, the CarListView2 and the presenter are each wrapped in
 * DoubleCheck, so one component instance reuses a single object of each. The nested Factory_
 * classes adapt AppComponent accessor methods to the Provider interface.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.CarListView2;
import com.cysania.park.contract.CarModel2;
import com.cysania.park.di.module.CarListFactory;
import com.cysania.park.di.module.CarListModule;
import com.cysania.park.di.module.SessionContractFactory;
import com.cysania.park.mvp.model.CarListModel;
import com.cysania.park.mvp.model.CarListModel_Factory;
import com.cysania.park.mvp.presenter.CarListPresenter;
import com.cysania.park.mvp.presenter.CarListPresenterFactory;
import com.cysania.park.mvp.ui.activity.CarListActivity;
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

/**
 * The provider fields are assigned once, in initialize, and are not reassigned afterwards; the
 * component keeps no other state.
 */
public final class CarListComponentImpl implements CarListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CarListModel> carListModelProvider;

  private Provider<CarModel2> carModelProvider;

  private Provider<CarListView2> carListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<CarListPresenter> carListPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * arguments are non-null.
   */
  private CarListComponentImpl(CarListModule carListModule, AppComponent appComponent) {
    initialize(carListModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the current value of the provider fields it depends
   * on. The Application, Gson and repository manager providers must be assigned before the model
   * provider, and the model provider before carModelProvider; moving a line up would pass a null
   * provider along.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CarListModule carListModule, final AppComponent appComponent) {

    this.repositoryManagerProvider = new Factory_RepositoryManagerProvider(appComponent);

    this.gsonProvider = new Factory_GsonProvider(appComponent);

    this.applicationProvider = new Factory_ApplicationProvider(appComponent);

    // DoubleCheck.provider keeps the first result, so every later get on this component returns
    // the same CarListModel instead of a new one.
    this.carListModelProvider =
        DoubleCheck.provider(
            CarListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // The CarModel2 is produced from the module together with the cached model provider, and is
    // itself cached.
    this.carModelProvider =
        DoubleCheck.provider(
            CarListFactory.create(carListModule, carListModelProvider));

    // The CarListView2 comes from the module alone through SessionContractFactory and is cached
    // per component as well.
    this.carListViewProvider =
        DoubleCheck.provider(
            SessionContractFactory.create(carListModule));

    // These three are not cached here; every get goes back to AppComponent.
    this.rxErrorHandlerProvider = new Factory_RxErrorHandlerProvider(appComponent);

    this.appManagerProvider = new Factory_AppManagerProvider(appComponent);

    this.imageLoaderProvider = new Factory_ImageLoaderProvider(appComponent);

    // Six providers go in, in this parameter order. Caching means repeated inject calls on one
    // component share one presenter.
    this.carListPresenterProvider =
        DoubleCheck.provider(
            CarListPresenterFactory.create(
                carModelProvider,
                carListViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                imageLoaderProvider,
                applicationProvider));
  }

  /**
   * Fetches the presenter and passes it with the activity to
   * BaseKeepTitleActivityMembersInjector.injectPresenter; the activity returned is the one passed
   * in.
   */
  private CarListActivity injectCarListActivity(CarListActivity activity) {
    BaseKeepTitleActivityMembersInjector.injectPresenter(activity, carListPresenterProvider.get());
    return activity;
  }

  /**
   * Implements CarListComponent by delegating to injectCarListActivity and discarding its return
   * value.
   */
  @Override
  public void inject(CarListActivity activity) {
    injectCarListActivity(activity);
  }

  /**
   * Setters may be called in any order; a second call to the same setter replaces the earlier
   * value.
   */
  public static final class Builder {
    private CarListModule carListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing class if carListModule or appComponent was
     * never set. Each call builds a new component with its own cached objects.
     */
    public CarListComponent build() {
      Preconditions.checkBuilderRequirement(carListModule, CarListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CarListComponentImpl(carListModule, appComponent);
    }

    /**
     * A null argument fails here at once with NullPointerException, not later in build.
     */
    public Builder carListModule(CarListModule carListModule) {
      this.carListModule = Preconditions.checkNotNull(carListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get calls appComponent.repositoryManager() again and throws NullPointerException with the
   * given message if it returns null, so no null enters the provider chain.
   */
  private static class Factory_RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    Factory_RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager repositoryManager = appComponent.repositoryManager();
      Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  /**
   * Same pattern as the repository manager provider, applied to Gson.
   */
  private static class Factory_GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    Factory_GsonProvider(AppComponent appComponent) {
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
   * Same null-checked pattern, applied to the Application.
   */
  private static class Factory_ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    Factory_ApplicationProvider(AppComponent appComponent) {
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
   * Same null-checked pattern, applied to the RxErrorHandler.
   */
  private static class Factory_RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    Factory_RxErrorHandlerProvider(AppComponent appComponent) {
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
   * Same null-checked pattern, applied to the AppManager.
   */
  private static class Factory_AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    Factory_AppManagerProvider(AppComponent appComponent) {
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
   * Same null-checked pattern, applied to the ImageLoader.
   */
  private static class Factory_ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    Factory_ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader imageLoader = appComponent.imageLoader();
      Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }
}
