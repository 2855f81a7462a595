/*
 * Builds the object graph for the home fragment from an app-wide component and a HomeModule, then
 * injects a presenter and an RxPermissions instance into it. Six small providers forward to the
 * app component for shared services. initialize chains them through model, module and presenter
 * factories, and wraps each factory in DoubleCheck so the component creates one instance of each
 * on first demand. Nothing is created while the component is built: the first inject call pulls
 * the presenter, which in turn pulls its models and view. Callers go through builder(), set both
 * the module and the app component, and call build before inject.
 */
package com.cysania.park.di.component;

import android.app.Application;
import com.cysania.park.contract.HomeModel2;
import com.cysania.park.contract.HomeView;
import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.di.module.AccountFactory3;
import com.cysania.park.di.module.HomeFactory;
import com.cysania.park.di.module.HomeModule;
import com.cysania.park.di.module.HomeViewFactory;
import com.cysania.park.di.module.RxPermissionsFactory7;
import com.cysania.park.mvp.model.AccountModel;
import com.cysania.park.mvp.model.AccountModelFactory;
import com.cysania.park.mvp.model.HomeModel;
import com.cysania.park.mvp.model.HomeModel_Factory;
import com.cysania.park.mvp.presenter.HomePresenter;
import com.cysania.park.mvp.presenter.HomePresenterFactory;
import com.cysania.park.mvp.ui.activity.base.BaseFragmentMembersInjector;
import com.cysania.park.mvp.ui.fragment.home.HomeFragment;
import com.cysania.park.mvp.ui.fragment.home.HomeFragment_MembersInjector;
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

public final class DaggerHomeComponent {
  /**
   * The first six fields read through to the app component on every get(). Unlike the DoubleCheck
   * fields below, they keep no instance of their own.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * DoubleCheck memoizes this provider, so the HomeModel it builds on first use is the one the
   * module-backed HomeModel2 provider receives.
   */
  private Provider<HomeModel> homeModelProvider;

  private Provider<HomeModel2> homeModel2Provider;

  private Provider<HomeView> homeViewProvider;

  private Provider<AccountModel> accountModelProvider;

  private Provider<UserDetailsModel> userDetailsModelProvider;

  /**
   * One presenter per component: a second inject call on the same component hands the same
   * presenter to the second fragment.
   */
  private Provider<HomePresenter> homePresenterProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * module or app component.
   */
  private DaggerHomeComponent(HomeModule homeModuleParam, AppComponent appComponentParam) {
    initialize(homeModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each factory receives a provider field's value at the moment of the call, so a
   * provider must be assigned before any line that passes it on. Moving the presenter line above
   * the model lines would hand null providers to the presenter factory.
   */
  private void initialize(final HomeModule homeModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // HomeModel and AccountModel take the same repository manager, Gson and Application providers.
    // Each has its own DoubleCheck, so they are two separate instances.
    this.homeModelProvider = DoubleCheck.provider(HomeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.homeModel2Provider = DoubleCheck.provider(HomeFactory.create(homeModuleParam, homeModelProvider));
    this.homeViewProvider = DoubleCheck.provider(HomeViewFactory.create(homeModuleParam));
    this.accountModelProvider = DoubleCheck.provider(AccountModelFactory.newInstance(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The UserDetailsModel comes from the module and the AccountModel provider, and is the
    // presenter's last argument.
    this.userDetailsModelProvider = DoubleCheck.provider(AccountFactory3.create(homeModuleParam, accountModelProvider));
    // Creating this provider builds nothing yet. The first get() builds the HomeModel2, the view
    // and the UserDetailsModel through their own memoized providers, and pulls the four app
    // services it is given plus Gson.
    this.homePresenterProvider = DoubleCheck.provider(HomePresenterFactory.create(homeModel2Provider, homeViewProvider, rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider, gsonProvider, userDetailsModelProvider));
    // RxPermissions depends only on the module, not on the app component.
    this.rxPermissionsProvider = DoubleCheck.provider(RxPermissionsFactory7.create(homeModuleParam));
  }

  /**
   * Public entry point. It discards the instance the private helper returns.
   */
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  /**
   * The presenter is injected before RxPermissions. The first call here triggers construction of
   * the whole presenter graph, so a failure in any model or module method surfaces from this call.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, homePresenterProvider.get());
    HomeFragment_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  /**
   * Bridges the app component into a javax.inject Provider. get() throws NullPointerException with
   * the given message if the app component hands back null.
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

  /**
   * Same pattern as the repository manager bridge, for Gson, and likewise uncached.
   */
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
   * Collects the two required inputs. The setters reject null at once with a NullPointerException,
   * and build rejects any input that was never set with an IllegalStateException.
   */
  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing setter call is caught here, before a null module or app component could be passed
     * into initialize.
     */
    public DaggerHomeComponent build() {
      Preconditions.checkBuilderRequirement(homeModule, HomeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeComponent(homeModule, appComponent);
    }
  }
}
