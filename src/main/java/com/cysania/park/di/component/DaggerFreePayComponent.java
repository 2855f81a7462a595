/*
 * Builds the object graph for FreePayActivity from a FreePayModule and the app-wide AppComponent.
 * The builder checks that both are supplied, the constructor wires every provider once in
 * initialize, and inject then hands the activity its presenter. AppComponent values are fetched
 * through small adapter providers on every get. The model, the two module-provided objects and the
 * presenter are wrapped in DoubleCheck, so each is created at most once per component and shared.
 * Call builder(), set both inputs, build(), then inject.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.DefaultCarModel;
import com.cysania.park.contract.SwitchView;
import com.cysania.park.di.module.FreePayModule;
import com.cysania.park.di.module.FreePayProvider;
import com.cysania.park.di.module.PayTypeProvider;
import com.cysania.park.mvp.model.FreePayModel;
import com.cysania.park.mvp.model.FreePayModelFactory;
import com.cysania.park.mvp.presenter.FreePayPresenter;
import com.cysania.park.mvp.presenter.FreePayPresenterFactory;
import com.cysania.park.mvp.ui.activity.FreePayActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFreePayComponent implements FreePayComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<FreePayModel> freePayModel;

  private Provider<DefaultCarModel> freePayView;

  private Provider<SwitchView> freePayContract;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> extrasProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<FreePayPresenter> freePayPresenter;

  /**
   * Private so instances come only from FreePayComponentBuilder.build, which has already rejected
   * a missing module or AppComponent.
   */
  private DaggerFreePayComponent(
      FreePayModule freePayModuleParam, AppComponent appComponentParam) {

    initialize(freePayModuleParam, appComponentParam);
  }

  public static FreePayComponentBuilder builder() {
    return new FreePayComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final FreePayModule freePayModuleParam,
      final AppComponent appComponentParam) {

    // Order matters in this method: each factory captures the provider objects passed to it when
    // it is created, so every provider must be assigned before it is handed on, or the factory
    // would hold a null field.
    this.repositoryManagerProvider = new CacheProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // DoubleCheck memoizes the factory, so the first get builds one FreePayModel and every later
    // get, including the one through freePayView, returns that same instance.
    this.freePayModel =
        DoubleCheck.provider(
            FreePayModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // Holds the DefaultCarModel the module produces from the single shared FreePayModel.
    this.freePayView =
        DoubleCheck.provider(FreePayProvider.create(freePayModuleParam, freePayModel));
    this.freePayContract =
        DoubleCheck.provider(PayTypeProvider.create(freePayModuleParam));
    // These three adapters do not cache, so each get asks AppComponent again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    // Supplies the AppComponent's AppManager to the presenter.
    this.extrasProvider = new RepositoryManagerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

    // Arguments follow the factory's parameter order; applicationProvider is the same adapter the
    // model received.
    this.freePayPresenter =
        DoubleCheck.provider(
            FreePayPresenterFactory.create(
                freePayView,
                freePayContract,
                rxErrorHandlerProvider,
                extrasProvider,
                imageLoaderProvider,
                applicationProvider));
  }

  private FreePayActivity injectFreePayActivity(FreePayActivity instance) {
    // Because freePayPresenter is memoized, injecting twice through one component gives the same
    // presenter, while a component from a new build() gives a new one.
    BaseActivityMembersInjector.injectPresenter(instance, freePayPresenter.get());
    return instance;
  }

  @Override
  public void inject(FreePayActivity activity) {
    injectFreePayActivity(activity);
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // checkNotNull throws NullPointerException with this message when AppComponent returns null,
      // so a missing dependency fails at the first get.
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
   * Returns the AppComponent's IRepositoryManager, the first input of FreePayModelFactory.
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
   * Returns the AppComponent's AppManager, which reaches the presenter through extrasProvider.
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

  public static final class FreePayComponentBuilder {
    private FreePayModule freePayModule;

    private AppComponent appComponent;

    private FreePayComponentBuilder() {}

    public FreePayComponentBuilder freePayModule(FreePayModule freePayModule) {
      // A null module is rejected here at once with a NullPointerException.
      this.freePayModule = Preconditions.checkNotNull(freePayModule);
      return this;
    }

    public FreePayComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FreePayComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when a setter was
      // never called; the two setters may be called in either order.
      Preconditions.checkBuilderRequirement(freePayModule, FreePayModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFreePayComponent(freePayModule, appComponent);
    }
  }
}
