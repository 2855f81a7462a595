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
import com.jess.arms.b.a.a_2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;
import com.jess.arms.d.k;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for RechargeActivity. It builds two models, RechargeModel and MyWalletModel, each
 * single per component, plus one presenter.
 */
public final class RechargeComponentImpl implements RechargeComponent {
  private Provider<k> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RechargeModel> rechargeModel;

  private Provider<RechargeModel2> rechargeView;

  private Provider<RechargeRuleView2> rechargeContract;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<f> extrasProvider;

  private Provider<c_2> imageLoaderProvider;

  private Provider<MyWalletModel> myWalletModel;

  private Provider<AmountInfoModel> myWalletDataSource;

  private Provider<RechargePresenter> rechargePresenter;

  /**
   * Private: the builder passes in a binder and app component that are already checked.
   */
  private RechargeComponentImpl(RechargeBinder rechargeBinderParam, a_2 appComponentParam) {

    initialize(rechargeBinderParam, appComponentParam);
  }

  public static RechargeComponentBuilder builder() {
    return new RechargeComponentBuilder();
  }

  /**
   * Fields are assigned before the factories that take them, because create calls capture the
   * provider references immediately. A later assignment would not be seen.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final RechargeBinder rechargeBinderParam, final a_2 appComponentParam) {

    // Unscoped wrappers. Each get() calls appComponentParam again.
    this.repositoryManagerProvider = new CacheProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // The first get() builds RechargeModel, and later calls reuse it.
    this.rechargeModel =
        DoubleCheck.provider(
            RechargeModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // Both this binding and rechargeContract come from the same rechargeBinderParam.
    this.rechargeView =
        DoubleCheck.provider(RechargeFactory.provideRecharge(rechargeBinderParam, rechargeModel));
    this.rechargeContract =
        DoubleCheck.provider(ParkingProvisionFactory2.create(rechargeBinderParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.extrasProvider = new RepositoryManagerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

    // Uses the same three inputs as rechargeModel but is scoped separately, so it is a different
    // object.
    this.myWalletModel =
        DoubleCheck.provider(MyWalletModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // Must come after myWalletModel, which this factory captures, and before rechargePresenter,
    // which takes it as its last argument.
    this.myWalletDataSource =
        DoubleCheck.provider(RechargeWalletFactory.provideWallet(rechargeBinderParam, myWalletModel));

    // Built lazily on first get(), together with both models and the wallet data source.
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
   * Repeated injection reuses the single rechargePresenter.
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
   * Each get() asks appComponent.b(). A null result throws NullPointerException.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern over appComponent.a().
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern over appComponent.h().
   */
  private static class CacheProvider implements Provider<k> {
    private final a_2 appComponent;

    CacheProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k get() {
      return Preconditions.checkNotNull(
          appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern over appComponent.c().
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    RxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern over appComponent.f().
   */
  private static class RepositoryManagerProvider implements Provider<f> {
    private final a_2 appComponent;

    RepositoryManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f get() {
      return Preconditions.checkNotNull(
          appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern over appComponent.d().
   */
  private static class ImageLoaderProvider implements Provider<c_2> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c_2 get() {
      return Preconditions.checkNotNull(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Setters reject null immediately, and build() rejects inputs that were never set.
   */
  public static final class RechargeComponentBuilder {
    private RechargeBinder rechargeBinder;

    private a_2 appComponent;

    private RechargeComponentBuilder() {}

    public RechargeComponentBuilder rechargeBinder(RechargeBinder rechargeBinder) {
      this.rechargeBinder = Preconditions.checkNotNull(rechargeBinder);
      return this;
    }

    public RechargeComponentBuilder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if rechargeBinder or appComponent is missing.
     */
    public RechargeComponent build() {
      Preconditions.checkBuilderRequirement(rechargeBinder, RechargeBinder.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new RechargeComponentImpl(rechargeBinder, appComponent);
    }
  }
}
