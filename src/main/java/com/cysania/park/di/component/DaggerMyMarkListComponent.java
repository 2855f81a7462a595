/*
 * Assembles what MyMarkListActivity needs: a presenter and an RxPermissions object. Six providers
 * read app-wide objects from AppComponent on each request; MyMarkListModel is built from three of
 * them, passed through MyMarkListModule to get the CollectionModel, and combined with the module's
 * CollectionView and the other app-wide providers into MyMarkListPresenter. Every module-backed
 * object is wrapped in DoubleCheck, so one component creates each at most once, and injecting sets
 * both presenter and permissions on the activity.
 */
package com.cysania.park.di.component;

import android.app.Application;
import com.cysania.park.contract.CollectionModel;
import com.cysania.park.contract.CollectionView;
import com.cysania.park.di.module.MyMarkListApiFactory;
import com.cysania.park.di.module.MyMarkListModule;
import com.cysania.park.di.module.MyMarkListViewFactory;
import com.cysania.park.di.module.RxPermissionsProviderFactory;
import com.cysania.park.mvp.model.MyMarkListModel;
import com.cysania.park.mvp.model.MyMarkListModel_Factory;
import com.cysania.park.mvp.presenter.MyMarkListPresenter;
import com.cysania.park.mvp.presenter.MyMarkListPresenterFactory;
import com.cysania.park.mvp.ui.activity.MyMarkListActivity;
import com.cysania.park.mvp.ui.activity.MyMarkListActivityMembersInjector;
import com.cysania.park.mvp.ui.activity.base.BaseKeepTitleActivityMembersInjector;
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

public final class DaggerMyMarkListComponent {
  /**
   * An uncached provider: each get() asks the app component again, as do the other five app-wide
   * providers below.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * This and the next four providers are DoubleCheck-wrapped, so the first get() builds the object
   * and later calls return that same instance.
   */
  private Provider<MyMarkListModel> myMarkListModelProvider;

  private Provider<CollectionModel> collectionModelProvider;

  private Provider<CollectionView> collectionViewProvider;

  private Provider<MyMarkListPresenter> myMarkListPresenterProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private DaggerMyMarkListComponent(MyMarkListModule myMarkListModuleParam, AppComponent appComponentParam) {
    initialize(myMarkListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MyMarkListModule myMarkListModuleParam, final AppComponent appComponentParam) {
    // The app-wide providers are assigned first because later lines pass these field values to
    // factories; a factory created before its input field was set would receive null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.myMarkListModelProvider = DoubleCheck.provider(MyMarkListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module turns the cached MyMarkListModel into the CollectionModel the presenter is given;
    // both the module and the model provider are passed to the factory here.
    this.collectionModelProvider = DoubleCheck.provider(MyMarkListApiFactory.create(myMarkListModuleParam, myMarkListModelProvider));
    this.collectionViewProvider = DoubleCheck.provider(MyMarkListViewFactory.create(myMarkListModuleParam));
    this.myMarkListPresenterProvider = DoubleCheck.provider(MyMarkListPresenterFactory.create(collectionModelProvider, collectionViewProvider, rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider));
    // RxPermissions comes from the module alone and is independent of the presenter chain, so its
    // place last in the method does not matter.
    this.rxPermissionsProvider = DoubleCheck.provider(RxPermissionsProviderFactory.create(myMarkListModuleParam));
  }

  /**
   * Public entry point; the private helper returns the activity but that return value is discarded
   * here.
   */
  public void inject(MyMarkListActivity myMarkListActivity) {
    injectMyMarkListActivity(myMarkListActivity);
  }

  private MyMarkListActivity injectMyMarkListActivity(MyMarkListActivity instance) {
    // The presenter is injected before the permissions object; both come from cached providers, so
    // a second inject on the same component reuses the same two instances.
    BaseKeepTitleActivityMembersInjector.injectPresenter(instance, myMarkListPresenterProvider.get());
    MyMarkListActivityMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  /**
   * Adapts one AppComponent getter to Provider; the same pattern repeats for Gson, Application,
   * RxErrorHandler, AppManager and ImageLoader.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the app component throws NullPointerException with this message instead of
      // passing null into the model or presenter.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two required inputs; each setter rejects null right away with
   * NullPointerException, and setting one twice keeps the latest value.
   */
  public static final class Builder {
    private MyMarkListModule myMarkListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myMarkListModule(MyMarkListModule myMarkListModule) {
      this.myMarkListModule = Preconditions.checkNotNull(myMarkListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If a setter was never called, build throws IllegalStateException naming the missing class
     * rather than creating a half-wired component.
     */
    public DaggerMyMarkListComponent build() {
      Preconditions.checkBuilderRequirement(myMarkListModule, MyMarkListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyMarkListComponent(myMarkListModule, appComponent);
    }
  }
}
