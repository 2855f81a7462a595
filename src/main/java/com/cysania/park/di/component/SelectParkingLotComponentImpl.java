/*
 * Builds the parking lot selection screen's presenter from an AppComponent and a
 * SelectParkingLotModule, then injects it into a SelectParkingLotActivity. The Builder checks that
 * both inputs are present, and the constructor runs initialize once to connect the providers.
 * SelectParkingLotModel is built from the shared repository manager, Gson and Application
 * providers. SelectParkingLotApiFactory turns it, with the module, into the ParkingLotListModel,
 * and ConfigFactory yields the ParkingLotListView from the module alone. The presenter takes those
 * two plus the shared services, and the model, contract model, view and presenter are each cached
 * per component by DoubleCheck.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.ParkingLotListModel;
import com.cysania.park.contract.ParkingLotListView;
import com.cysania.park.di.module.ConfigFactory;
import com.cysania.park.di.module.SelectParkingLotApiFactory;
import com.cysania.park.di.module.SelectParkingLotModule;
import com.cysania.park.mvp.model.SelectParkingLotModel;
import com.cysania.park.mvp.model.SelectParkingLotModel_Factory;
import com.cysania.park.mvp.presenter.SelectParkingLotPresenter;
import com.cysania.park.mvp.presenter.SelectParkingLotPresenter_Factory;
import com.cysania.park.mvp.ui.activity.SelectParkingLotActivity;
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

/**
 * The provider fields are assigned once in initialize and form the component's whole state.
 */
public final class SelectParkingLotComponentImpl implements SelectParkingLotComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SelectParkingLotModel> selectParkingLotModelProvider;

  private Provider<ParkingLotListModel> parkingLotListModelProvider;

  private Provider<ParkingLotListView> parkingLotListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<SelectParkingLotPresenter> selectParkingLotPresenterProvider;

  /**
   * Private; reached only through Builder.build once both arguments are known to be non-null.
   */
  private SelectParkingLotComponentImpl(
      SelectParkingLotModule selectParkingLotModule, AppComponent appComponent) {
    initialize(selectParkingLotModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Lines run in dependency order because each create call captures the current field values.
   * Placing selectParkingLotModelProvider before the three AppComponent providers, or the
   * presenter before its inputs, would pass null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final SelectParkingLotModule selectParkingLotModule, final AppComponent appComponent) {

    this.repositoryManagerProvider = new Factory_RepositoryManagerProvider(appComponent);

    this.gsonProvider = new Factory_GsonProvider(appComponent);

    this.applicationProvider = new Factory_ApplicationProvider(appComponent);

    // Wrapped in DoubleCheck, so the first created SelectParkingLotModel is reused for the life of
    // this component.
    this.selectParkingLotModelProvider =
        DoubleCheck.provider(
            SelectParkingLotModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // The module combines with the cached SelectParkingLotModel provider to give the
    // ParkingLotListModel, the presenter's first argument.
    this.parkingLotListModelProvider =
        DoubleCheck.provider(
            SelectParkingLotApiFactory.create(
                selectParkingLotModule, selectParkingLotModelProvider));

    // The ParkingLotListView needs only the module; it is cached as well.
    this.parkingLotListViewProvider =
        DoubleCheck.provider(
            ConfigFactory.create(selectParkingLotModule));

    // Not cached here; each get goes back to AppComponent.
    this.rxErrorHandlerProvider = new Factory_RxErrorHandlerProvider(appComponent);

    this.appManagerProvider = new Factory_AppManagerProvider(appComponent);

    this.imageLoaderProvider = new Factory_ImageLoaderProvider(appComponent);

    // Six providers in the presenter's parameter order. One cached presenter serves every inject
    // call made on this component.
    this.selectParkingLotPresenterProvider =
        DoubleCheck.provider(
            SelectParkingLotPresenter_Factory.create(
                parkingLotListModelProvider,
                parkingLotListViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                imageLoaderProvider,
                applicationProvider));
  }

  /**
   * Retrieves the cached presenter and passes it with the activity to
   * BaseActivityMembersInjector.injectPresenter; returns the same activity.
   */
  private SelectParkingLotActivity injectSelectParkingLotActivity(SelectParkingLotActivity activity) {
    BaseActivityMembersInjector.injectPresenter(activity, selectParkingLotPresenterProvider.get());
    return activity;
  }

  /**
   * Implements SelectParkingLotComponent by delegating to the helper.
   */
  @Override
  public void inject(SelectParkingLotActivity activity) {
    injectSelectParkingLotActivity(activity);
  }

  /**
   * Collects the module and AppComponent; call order is free, and calling a setter twice keeps the
   * later value.
   */
  public static final class Builder {
    private SelectParkingLotModule selectParkingLotModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the class of whichever input was never set. Each
     * successful call yields a separate component with its own cached presenter.
     */
    public SelectParkingLotComponent build() {
      Preconditions.checkBuilderRequirement(selectParkingLotModule, SelectParkingLotModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SelectParkingLotComponentImpl(selectParkingLotModule, appComponent);
    }

    /**
     * A null module is rejected here with NullPointerException.
     */
    public Builder selectParkingLotModule(SelectParkingLotModule selectParkingLotModule) {
      this.selectParkingLotModule = Preconditions.checkNotNull(selectParkingLotModule);
      return this;
    }

    /**
     * A null AppComponent is likewise rejected at once.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get calls appComponent.repositoryManager() anew and throws NullPointerException with the
   * given message if the result is null.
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
   * Same null-checked lookup, applied to Gson.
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
   * Same null-checked lookup, applied to the Application.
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
   * Same null-checked lookup, applied to the RxErrorHandler.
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
   * Same null-checked lookup, applied to the AppManager.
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
   * Same null-checked lookup, applied to the ImageLoader.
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
