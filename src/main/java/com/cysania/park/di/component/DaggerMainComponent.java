/*
 * Builds the object graph for MainActivity from an AboutAccountMainModule and an AppComponent. Six
 * uncached providers read shared services from the AppComponent. Three models are built from the
 * repository, Gson and Application providers, and the module's factories turn those models into
 * the contract types the presenter takes. Everything feeds one cached MainPresenter. Builder
 * checks both inputs, the private constructor runs initialize once, and inject hands the presenter
 * to the activity; no model or presenter exists until the first inject.
 */
package com.cysania.park.di.component;

import android.app.Application;
import com.cysania.park.contract.SiteUpdateModel;
import com.cysania.park.contract.SystemTemplateModel;
import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.contract.UserDetailsView;
import com.cysania.park.di.module.AboutAccountMainModule;
import com.cysania.park.di.module.AboutApiFactory;
import com.cysania.park.di.module.AccountApiFactory;
import com.cysania.park.di.module.MainFactory;
import com.cysania.park.di.module.PayFactory;
import com.cysania.park.mvp.model.AboutModel;
import com.cysania.park.mvp.model.AboutModelFactory;
import com.cysania.park.mvp.model.AccountModel;
import com.cysania.park.mvp.model.AccountModelFactory;
import com.cysania.park.mvp.model.MainModel;
import com.cysania.park.mvp.model.MainModel_Factory;
import com.cysania.park.mvp.presenter.MainPresenter;
import com.cysania.park.mvp.presenter.MainPresenterFactory;
import com.cysania.park.mvp.ui.activity.MainActivity;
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
 * Implements no component interface, so build() returns this concrete type and inject is a plain
 * public method on it.
 */
public final class DaggerMainComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * From here down to mainPresenterProvider each field is wrapped in DoubleCheck, so it holds at
   * most one instance per component, made on its first get().
   */
  private Provider<MainModel> mainModelProvider;

  private Provider<SystemTemplateModel> systemTemplateModelProvider;

  private Provider<UserDetailsView> userDetailsViewProvider;

  private Provider<AccountModel> accountModelProvider;

  private Provider<UserDetailsModel> userDetailsModelProvider;

  private Provider<AboutModel> aboutModelProvider;

  private Provider<SiteUpdateModel> siteUpdateModelProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), after both inputs have been checked as
   * set.
   */
  private DaggerMainComponent(AboutAccountMainModule aboutAccountMainModuleParam, AppComponent appComponentParam) {
    initialize(aboutAccountMainModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives the provider fields by value when create is called, so a
   * field not yet assigned would be captured as null. That is why the six pass-through providers
   * come first, each model comes before the module factory that wraps it, and the presenter comes
   * last.
   */
  private void initialize(final AboutAccountMainModule aboutAccountMainModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // MainModel, AccountModel and AboutModel all take the same three shared providers but are
    // separate cached objects, so the three are never the same instance.
    this.mainModelProvider = DoubleCheck.provider(MainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.systemTemplateModelProvider = DoubleCheck.provider(MainFactory.create(aboutAccountMainModuleParam, mainModelProvider));
    // Built from the module alone, with no model dependency, so its position only needs to precede
    // the presenter line.
    this.userDetailsViewProvider = DoubleCheck.provider(PayFactory.create(aboutAccountMainModuleParam));
    this.accountModelProvider = DoubleCheck.provider(AccountModelFactory.newInstance(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.userDetailsModelProvider = DoubleCheck.provider(AccountApiFactory.create(aboutAccountMainModuleParam, accountModelProvider));
    this.aboutModelProvider = DoubleCheck.provider(AboutModelFactory.newInstance(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.siteUpdateModelProvider = DoubleCheck.provider(AboutApiFactory.create(aboutAccountMainModuleParam, aboutModelProvider));
    // Eight providers in MainPresenterFactory's parameter order. Because the presenter is cached,
    // every inject on this component gets the same MainPresenter, while a new component gets a new
    // one.
    this.mainPresenterProvider = DoubleCheck.provider(MainPresenterFactory.create(systemTemplateModelProvider, userDetailsViewProvider, rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider, userDetailsModelProvider, siteUpdateModelProvider));
  }

  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  /**
   * Creation is lazy: nothing behind mainPresenterProvider is built before this first get(), and
   * later calls return the stored presenter.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  /**
   * Not cached: each get() calls appComponent.repositoryManager() again, so any reuse depends on
   * appComponent. A null result throws NullPointerException with the given message before it can
   * reach a model.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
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

  /**
   * Read only by the presenter factory; none of the three models takes it.
   */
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
   * Setters may be called in any order, and a repeat call replaces the earlier value; a null
   * argument throws NullPointerException at the setter rather than at build().
   */
  public static final class Builder {
    private AboutAccountMainModule aboutAccountMainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder aboutAccountMainModule(AboutAccountMainModule aboutAccountMainModule) {
      this.aboutAccountMainModule = Preconditions.checkNotNull(aboutAccountMainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class whose setter was never called. Each call makes
     * a new component with its own caches but the same module and AppComponent.
     */
    public DaggerMainComponent build() {
      Preconditions.checkBuilderRequirement(aboutAccountMainModule, AboutAccountMainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainComponent(aboutAccountMainModule, appComponent);
    }
  }
}
