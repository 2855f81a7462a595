/*
 * Builds the dependency graph for ChooseCouponsActivity and hands the activity its presenter. A
 * caller sets a CouponsDelegate and an AppComponent on the Builder, and build() then runs
 * initialize to wire providers together. App-wide services (repository manager, Gson, Application,
 * error handler, app manager, image loader) are fetched from the AppComponent on every get(). The
 * two models, the WalletModel and CouponModel made through the delegate, the view and the
 * presenter are each cached by DoubleCheck, so one component instance always yields one presenter.
 * inject passes that presenter through the base keep-title activity members injector.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.CouponModel;
import com.cysania.park.contract.CouponView;
import com.cysania.park.contract.WalletModel;
import com.cysania.park.di.module.CouponsDelegate;
import com.cysania.park.di.module.MyCouponsApiFactory;
import com.cysania.park.di.module.ProvideChooseCouponsFactory;
import com.cysania.park.di.module.ProvideChooseCouponsViewFactory;
import com.cysania.park.mvp.model.ChooseCouponsModel;
import com.cysania.park.mvp.model.ChooseCouponsModel_Factory;
import com.cysania.park.mvp.model.MyCouponsModel;
import com.cysania.park.mvp.model.MyCouponsModelFactory;
import com.cysania.park.mvp.presenter.ChooseCouponsPresenter;
import com.cysania.park.mvp.presenter.ChooseCouponsPresenterFactory;
import com.cysania.park.mvp.ui.activity.ChooseCouponsActivity;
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

@SuppressWarnings("unchecked")
public final class DaggerChooseCouponsComponent implements ChooseCouponsComponent {
  /**
   * Each provider field is assigned once in initialize and never reassigned afterwards.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ChooseCouponsModel> chooseCouponsModelProvider;

  /**
   * Supplies the WalletModel made by ProvideChooseCouponsFactory from the delegate and the
   * choose-coupons model; the presenter receives it as its first argument.
   */
  private Provider<WalletModel> couponsApiProvider;

  private Provider<CouponView> couponViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<MyCouponsModel> myCouponsModelProvider;

  /**
   * Supplies the CouponModel made from the delegate and MyCouponsModel; the presenter receives it
   * as its last argument.
   */
  private Provider<CouponModel> couponsServiceProvider;

  private Provider<ChooseCouponsPresenter> chooseCouponsPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected missing
   * inputs.
   */
  private DaggerChooseCouponsComponent(
      CouponsDelegate couponsDelegateParam, AppComponent appComponent) {

    initialize(couponsDelegateParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives the current value of the provider fields passed to it, so
   * every field must be assigned before the line that passes it, or a null provider would be
   * captured. The DoubleCheck wrappers create nothing here; each object is built on its first
   * get().
   */
  private void initialize(final CouponsDelegate couponsDelegateParam, final AppComponent appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Cached per component: every get() after the first returns the same ChooseCouponsModel.
    this.chooseCouponsModelProvider = DoubleCheck.provider(ChooseCouponsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.couponsApiProvider = DoubleCheck.provider(ProvideChooseCouponsFactory.create(couponsDelegateParam, chooseCouponsModelProvider));
    this.couponViewProvider = DoubleCheck.provider(ProvideChooseCouponsViewFactory.create(couponsDelegateParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    // The class named ImageLoaderProvider supplies the AppManager, and ProgressManagerProvider on
    // the next line supplies the ImageLoader; the field types decide which presenter slot each
    // fills.
    this.appManagerProvider = new ImageLoaderProvider(appComponent);
    this.imageLoaderProvider = new ProgressManagerProvider(appComponent);
    // A second model chain, separate from the choose-coupons one, feeds the coupon service
    // provider below.
    this.myCouponsModelProvider = DoubleCheck.provider(MyCouponsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.couponsServiceProvider = DoubleCheck.provider(MyCouponsApiFactory.create(couponsDelegateParam, myCouponsModelProvider));
    // Seven providers in the factory's parameter order; caching means repeated inject calls on
    // this component share one presenter.
    this.chooseCouponsPresenterProvider = DoubleCheck.provider(ChooseCouponsPresenterFactory.create(couponsApiProvider, couponViewProvider, rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider, couponsServiceProvider));
  }

  /**
   * The presenter's get() here is the first point at which the cached presenter is created; the
   * activity is returned so the call can be chained.
   */
  private ChooseCouponsActivity injectChooseCouponsActivity(ChooseCouponsActivity instance) {
    BaseKeepTitleActivityMembersInjector.injectPresenter(instance, chooseCouponsPresenterProvider.get());
    return instance;
  }

  /**
   * Calling this twice on the same component injects the same presenter instance both times.
   */
  @Override
  public void inject(ChooseCouponsActivity chooseCouponsActivity) {
    injectChooseCouponsActivity(chooseCouponsActivity);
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
   * Supplies the AppManager, with the same per-call lookup and null check as the ImageLoader
   * provider above.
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
   * Setters reject null at once and may be called in any order; calling one twice keeps the last
   * value.
   */
  public static final class Builder {
    private CouponsDelegate couponsDelegateParam;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(CouponsDelegate couponsDelegateParam) {
      this.couponsDelegateParam = Preconditions.checkNotNull(couponsDelegateParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChooseCouponsComponent build() {
      // Throws IllegalStateException if either input was never set, so a component is never built
      // half-wired.
      Preconditions.checkBuilderRequirement(couponsDelegateParam, CouponsDelegate.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() creates a new component with its own cached instances, so presenters are not
      // shared across builds.
      return new DaggerChooseCouponsComponent(couponsDelegateParam, appComponent);
    }
  }
}
