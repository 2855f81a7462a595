/*
 * Builds the object graph for RechargeActivity from a RechargeBinder and an AppComponent.
 * Providers backed by the AppComponent feed two models, RechargeModel and MyWalletModel. The
 * binder turns these into a RechargeModel2 and an AmountInfoModel and also supplies the
 * RechargeRuleView2. All of these plus the shared services go into RechargePresenter. inject sets
 * that presenter on the activity, and each DoubleCheck wrapper makes its object once per
 * component, on first request.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.contract.RechargeModel2;
import com.cysania.park.contract.RechargeRuleView2;
import com.cysania.park.di.module.ParkingProvisionFactory2;
import com.cysania.park.di.module.RechargeBinder;
import com.cysania.park.di.module.RechargeFactory;
import com.cysania.park.di.module.RechargeWalletFactory;
import com.cysania.park.mvp.model.MyWalletModel;
import com.cysania.park.mvp.model.MyWalletModelFactory;
import com.cysania.park.mvp.model.RechargeModel;
import com.cysania.park.mvp.model.RechargeModelFactory;
import com.cysania.park.mvp.presenter.RechargePresenter;
import com.cysania.park.mvp.presenter.RechargePresenterFactory;
import com.cysania.park.mvp.ui.activity.RechargeActivity;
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

public final class RechargeComponentImpl implements RechargeComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * One RechargeModel per component; the binder wraps it to make rechargeView.
   */
  private Provider<RechargeModel> rechargeModel;

  /**
   * Binder output over the cached RechargeModel; the presenter's first argument.
   */
  private Provider<RechargeModel2> rechargeView;

  /**
   * Comes from the binder alone, with no other dependencies.
   */
  private Provider<RechargeRuleView2> rechargeContract;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Holds appComponent.appManager() through RepositoryManagerProvider.
   */
  private Provider<AppManager> extrasProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Built from the same three AppComponent providers as RechargeModel, but cached as a separate
   * object.
   */
  private Provider<MyWalletModel> myWalletModel;

  /**
   * The binder's AmountInfoModel over the cached MyWalletModel; the presenter's seventh and last
   * argument.
   */
  private Provider<AmountInfoModel> myWalletDataSource;

  private Provider<RechargePresenter> rechargePresenter;

  /**
   * Private, so instances come only from builder().build() after both inputs are checked.
   */
  private RechargeComponentImpl(RechargeBinder rechargeBinderParam, AppComponent appComponentParam) {

    initialize(rechargeBinderParam, appComponentParam);
  }

  public static RechargeComponentBuilder builder() {
    return new RechargeComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final RechargeBinder rechargeBinderParam, final AppComponent appComponentParam) {

    // Every create call captures the provider fields as they stand, so each field is assigned
    // before the first factory that takes it; reordering would pass null into a factory.
    this.repositoryManagerProvider = new CacheProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // DoubleCheck builds the model on the first get and returns that same model afterwards.
    this.rechargeModel =
        DoubleCheck.provider(
            RechargeModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    this.rechargeView =
        DoubleCheck.provider(RechargeFactory.create(rechargeBinderParam, rechargeModel));
    this.rechargeContract =
        DoubleCheck.provider(ParkingProvisionFactory2.create(rechargeBinderParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.extrasProvider = new RepositoryManagerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

    this.myWalletModel =
        DoubleCheck.provider(MyWalletModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    this.myWalletDataSource =
        DoubleCheck.provider(RechargeWalletFactory.create(rechargeBinderParam, myWalletModel));

    // Arguments in the factory's order: recharge binding, rule view, error handler, AppManager,
    // image loader, Application, wallet data source.
    this.rechargePresenter = DoubleCheck.provider(RechargePresenterFactory.create(
                rechargeView,
                rechargeContract,
                rxErrorHandlerProvider,
                extrasProvider,
                imageLoaderProvider,
                applicationProvider,
                myWalletDataSource));
  }

  /**
   * The first presenter get builds both models, the three binder outputs and the presenter. A
   * later injection through the same component receives that same presenter.
   */
  private RechargeActivity injectRechargeActivity(RechargeActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, rechargePresenter.get());
    return instance;
  }

  @Override
  public void inject(RechargeActivity activity) {
    injectRechargeActivity(activity);
  }

  /**
   * Adapts appComponent.gson() to Provider and throws NullPointerException with this message on
   * null; the nested providers below follow the same pattern.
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
   * Supplies appComponent.repositoryManager() for repositoryManagerProvider.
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
   * Each setter throws NullPointerException on null and returns the builder for chaining.
   */
  public static final class RechargeComponentBuilder {
    private RechargeBinder rechargeBinder;

    private AppComponent appComponent;

    private RechargeComponentBuilder() {}

    public RechargeComponentBuilder rechargeBinder(RechargeBinder rechargeBinder) {
      this.rechargeBinder = Preconditions.checkNotNull(rechargeBinder);
      return this;
    }

    public RechargeComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the binder or AppComponent was never set.
     */
    public RechargeComponent build() {
      Preconditions.checkBuilderRequirement(rechargeBinder, RechargeBinder.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RechargeComponentImpl(rechargeBinder, appComponent);
    }
  }
}
