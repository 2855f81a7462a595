/*
 * Builds the object graph for the park record screen and puts its presenter into a
 * ParkRecordActivity. Builder collects a ParkRecordModule and an AppComponent, and the constructor
 * hands both to initialize, which wires providers for the model, the module's two bindings and the
 * presenter. Six small nested providers fetch shared app objects from the AppComponent on every
 * get() and reject null. The model, the two module bindings and the presenter are wrapped in
 * DoubleCheck, so each is built at most once per component and then reused by every inject call.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.ParkRecordModel2;
import com.cysania.park.contract.ParkRecordView;
import com.cysania.park.di.module.ParkRecordApiFactory;
import com.cysania.park.di.module.ParkRecordModule;
import com.cysania.park.di.module.ParkRecordViewFactory;
import com.cysania.park.mvp.model.ParkRecordModel;
import com.cysania.park.mvp.model.ParkRecordModelFactory;
import com.cysania.park.mvp.presenter.ParkRecordPresenter;
import com.cysania.park.mvp.presenter.ParkRecordPresenterFactory;
import com.cysania.park.mvp.ui.activity.ParkRecordActivity;
import com.cysania.park.mvp.ui.activity.base.BaseKeepTitleActivityMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerParkRecordComponent implements ParkRecordComponent {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ParkRecordModel> parkRecordModelProvider;

  private Provider<ParkRecordModel2> parkRecordApiProvider;

  private Provider<ParkRecordView> parkRecordRepoProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Holds AppManager instances, fetched by ErrorHandlerProvider; it is the fourth argument of the
   * presenter factory.
   */
  private Provider<AppManager> uiProvider;

  /**
   * Holds the AppComponent's ImageLoader, fetched by ComponentProvider; it is the fifth argument
   * of the presenter factory.
   */
  private Provider<ImageLoader> errorListenerProvider;

  /**
   * Cached presenter: DoubleCheck runs the presenter factory on the first get() only, so every
   * inject on this component receives the same instance.
   */
  private Provider<ParkRecordPresenter> presenterProvider;

  /**
   * Private so that instances come only from Builder.build(), which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerParkRecordComponent(ParkRecordModule parkRecordModuleParam, AppComponent appComponentParam) {

    initialize(parkRecordModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory keeps the Provider references it is given, so every provider
   * must be assigned before the line that passes it on; moving a line down would hand a factory a
   * null field. Only wiring happens here, and objects appear on the first get().
   */
  private void initialize(final ParkRecordModule parkRecordModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // One model per component: DoubleCheck keeps the first result of the factory, which is given
    // the repository manager, Gson and Application providers.
    this.parkRecordModelProvider = DoubleCheck.provider(ParkRecordModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // Binding made from the module and the cached model provider, so it must follow the model
    // provider's assignment.
    this.parkRecordApiProvider = DoubleCheck.provider(ParkRecordApiFactory.create(parkRecordModuleParam, parkRecordModelProvider));
    // Needs only the module, not the AppComponent or the model.
    this.parkRecordRepoProvider = DoubleCheck.provider(ParkRecordViewFactory.create(parkRecordModuleParam));
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.uiProvider = new ErrorHandlerProvider(appComponentParam);
    this.errorListenerProvider = new ComponentProvider(appComponentParam);
    this.presenterProvider = DoubleCheck.provider(ParkRecordPresenterFactory.create(parkRecordApiProvider, parkRecordRepoProvider, errorHandlerProvider, uiProvider, errorListenerProvider, applicationProvider));
  }

  /**
   * Pulls the presenter, building it on the first call, and stores it through the base activity's
   * injector. The same instance is returned so calls can chain.
   */
  private ParkRecordActivity injectActivity(ParkRecordActivity instance) {
    BaseKeepTitleActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ParkRecordActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private ParkRecordModule parkRecordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both parts are checked here rather than in the setters. A forgotten setter fails with an
     * IllegalStateException at build time, not with a later NullPointerException inside a
     * provider.
     */
    public ParkRecordComponent build() {
      Preconditions.checkBuilderRequirement(parkRecordModule, ParkRecordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerParkRecordComponent(parkRecordModule, appComponent);
    }

    public Builder parkRecordModule(ParkRecordModule parkRecordModule) {
      // Passing null fails at once with a NullPointerException instead of being stored; a second
      // call replaces the earlier module.
      this.parkRecordModule = Preconditions.checkNotNull(parkRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This and each provider below look up their object on every get() without caching, so they
   * return whatever the AppComponent returns at that moment. A null result throws a
   * NullPointerException with the shown message.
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
   * Supplies the AppComponent's AppManager and backs uiProvider.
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
   * Supplies the RxErrorHandler and backs errorHandlerProvider, the third argument of the
   * presenter factory.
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
