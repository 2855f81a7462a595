/*
 * Builds the object graph for AppointmentListActivity from an AppointmentListModule and an
 * AppComponent. Providers backed by the AppComponent supply the repository manager, Gson,
 * Application, error handler, AppManager and image loader. These feed two models, which the module
 * turns into MessageModel2 and RoadBerthModel; with the module's RoadListView, they go into
 * AppointmentListPresenter. Nothing is created until inject asks for the presenter and an
 * RxPermissions. Each DoubleCheck-wrapped provider keeps the first object it makes for the life of
 * the component.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.MessageModel2;
import com.cysania.park.contract.RoadBerthModel;
import com.cysania.park.contract.RoadListView;
import com.cysania.park.di.module.AppointmentListModule;
import com.cysania.park.di.module.MessageModelFactory;
import com.cysania.park.di.module.AppointmentListModuleProvidePresenterModel;
import com.cysania.park.di.module.AppointmentListRxPermissionsFactory;
import com.cysania.park.di.module.AppointmentListModuleProvideView;
import com.cysania.park.mvp.model.AppointmentListModel;
import com.cysania.park.mvp.model.AppointmentListModelFactory;
import com.cysania.park.mvp.model.NearModel;
import com.cysania.park.mvp.model.NearModel_Factory;
import com.cysania.park.mvp.presenter.AppointmentListPresenter;
import com.cysania.park.mvp.presenter.AppointmentListPresenterFactory;
import com.cysania.park.mvp.ui.activity.AppointmentListActivity;
import com.cysania.park.mvp.ui.activity.AppointmentListActivityMembersInjector;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppointmentListComponent implements AppointmentListInjector {
  /**
   * The six AppComponent-backed providers call the AppComponent on every get and cache nothing
   * themselves; only the DoubleCheck-wrapped fields keep one object per component.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * One AppointmentListModel per component; it is the input to appointmentListView.
   */
  private Provider<AppointmentListModel> appointmentListModel;

  /**
   * Module binding that wraps the cached AppointmentListModel as the MessageModel2 the presenter
   * receives first.
   */
  private Provider<MessageModel2> appointmentListView;

  /**
   * View binding taken from the module alone, with no other dependencies.
   */
  private Provider<RoadListView> appointmentListContract;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Filled by RepositoryManagerProvider, which returns appComponent.appManager().
   */
  private Provider<AppManager> extrasProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<NearModel> nearModel;

  /**
   * Built by the module from NearModel; passed to the presenter as its seventh and last argument.
   */
  private Provider<RoadBerthModel> nearListDataSource;

  private Provider<AppointmentListPresenter> appointmentListPresenter;

  private Provider<RxPermissions> rxPermissions;

  /**
   * Private, so the only way in is builder().build(), which has already rejected a null or missing
   * input.
   */
  private AppointmentListComponent(
      AppointmentListModule appointmentListModuleParam, AppComponent appComponentParam) {

    initialize(appointmentListModuleParam, appComponentParam);
  }

  public static AppointmentListComponentBuilder builder() {
    return new AppointmentListComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final AppointmentListModule appointmentListModuleParam,
      final AppComponent appComponentParam) {

    // Order matters: each create call captures the provider objects held in these fields at that
    // moment. A field must be assigned before any factory that takes it, or that factory would be
    // handed null.
    this.repositoryManagerProvider = new CacheProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // DoubleCheck makes the model on the first get and returns that same model on every later get.
    this.appointmentListModel =
        DoubleCheck.provider(
            AppointmentListModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    this.appointmentListView =
        DoubleCheck.provider(MessageModelFactory.create(appointmentListModuleParam, appointmentListModel));
    this.appointmentListContract =
        DoubleCheck.provider(AppointmentListModuleProvideView.create(appointmentListModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.extrasProvider = new RepositoryManagerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

    // Uses the same three AppComponent providers as AppointmentListModel, but is a separate cached
    // object.
    this.nearModel =
        DoubleCheck.provider(NearModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    this.nearListDataSource =
        DoubleCheck.provider((AppointmentListModuleProvidePresenterModel.create(appointmentListModuleParam, nearModel)));

    // Arguments in the order the presenter factory takes them: view binding, contract, error
    // handler, AppManager, image loader, Application, then the near list data source.
    this.appointmentListPresenter =
        DoubleCheck.provider(
            AppointmentListPresenterFactory.create(
                appointmentListView,
                appointmentListContract,
                rxErrorHandlerProvider,
                extrasProvider,
                imageLoaderProvider,
                applicationProvider,
                nearListDataSource));

    // Depends only on the module and sits outside the presenter chain; it is first made when
    // inject runs.
    this.rxPermissions =
        DoubleCheck.provider(AppointmentListRxPermissionsFactory.create(appointmentListModuleParam));
  }

  /**
   * The first presenter get builds the whole chain of models and bindings behind it. Later calls
   * on the same component reuse those cached objects, so a second activity injected here receives
   * the same presenter and RxPermissions.
   */
  private AppointmentListActivity injectAppointmentListActivity(AppointmentListActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, appointmentListPresenter.get());
    AppointmentListActivityMembersInjector.injectRxPermissions(instance, rxPermissions.get());
    return instance;
  }

  @Override
  public void inject(AppointmentListActivity activity) {
    injectAppointmentListActivity(activity);
  }

  /**
   * Each nested provider adapts one AppComponent method to Provider and throws
   * NullPointerException with this message if that method returns null; this one supplies Gson.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies appComponent.repositoryManager() and fills repositoryManagerProvider.
   */
  private static class CacheProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.appManager(); it fills extrasProvider.
   */
  private static class RepositoryManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two required inputs; each setter throws NullPointerException on null at once and
   * returns the builder for chaining.
   */
  public static final class AppointmentListComponentBuilder {
    private AppointmentListModule appointmentListModule;

    private AppComponent appComponent;

    private AppointmentListComponentBuilder() {}

    public AppointmentListComponentBuilder appointmentListModule(
        AppointmentListModule appointmentListModule) {
      this.appointmentListModule = Preconditions.checkNotNull(appointmentListModule);
      return this;
    }

    public AppointmentListComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either input was never set. The declared return type is
     * AppointmentListInjector, so callers see only inject.
     */
    public AppointmentListInjector build() {
      Preconditions.checkBuilderRequirement(appointmentListModule, AppointmentListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AppointmentListComponent(appointmentListModule, appComponent);
    }
  }
}
