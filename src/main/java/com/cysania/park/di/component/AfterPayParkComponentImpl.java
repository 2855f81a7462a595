/*
 * initialize creates four concrete models (parking, wallet, about, appeal) from repository, Gson
 * and Application, and passes each with PageBindingModule to a factory that yields the contract
 * type the presenter takes; the module also supplies the view and RxPermissions. The presenter
 * receives the four contract models, the view and the app services, and inject sets it and
 * RxPermissions on the activity. Each DoubleCheck provider caches its object for this component,
 * so repeated injects share them.
 */
package com.cysania.park.di.component;

import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.contract.AppealModel2;
import com.cysania.park.contract.ParkingDetailModel;
import com.cysania.park.contract.RecordDetailsView;
import com.cysania.park.contract.SiteUpdateModel;
import com.cysania.park.di.module.AboutFactory;
import com.cysania.park.di.module.AppealProvider;
import com.cysania.park.di.module.MyWalletProvider;
import com.cysania.park.di.module.PageBindingModule;
import com.cysania.park.di.module.RecordDetailsViewFactory;
import com.cysania.park.di.module.RxPermissionsFactory4;
import com.cysania.park.mvp.model.AboutModel;
import com.cysania.park.mvp.model.AboutModelFactory;
import com.cysania.park.mvp.model.AfterPayParkModel;
import com.cysania.park.mvp.model.AppealModel;
import com.cysania.park.mvp.model.AppealModelFactory;
import com.cysania.park.mvp.model.MyWalletModel;
import com.cysania.park.mvp.model.MyWalletModelFactory;
import com.cysania.park.mvp.presenter.AfterPayParkPresenter;
import com.cysania.park.mvp.presenter.AfterPayParkPresenterFactory;
import com.cysania.park.mvp.ui.activity.AfterPayParkActivity;
import com.cysania.park.mvp.ui.activity.AfterPayParkActivityMembersInjector;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the current parking order screen from the app component and PageBindingModule.
 */
public final class AfterPayParkComponentImpl implements AfterPayParkActivityComponent {
  /**
   * Concrete models, cached, each feeding one contract-model provider below.
   */
  private Provider<AfterPayParkModel> afterPayParkModelProvider;

  /**
   * The contract-side providers (ParkingDetailModel, AmountInfoModel, SiteUpdateModel,
   * AppealModel2) are what the presenter receives.
   */
  private Provider<ParkingDetailModel> parkingDetailModelProvider;

  private Provider<RecordDetailsView> recordDetailsViewProvider;

  private Provider<MyWalletModel> myWalletModelProvider;

  private Provider<AmountInfoModel> amountInfoModelProvider;

  private Provider<AboutModel> aboutModelProvider;

  private Provider<SiteUpdateModel> siteUpdateModelProvider;

  private Provider<AppealModel> appealModelProvider;

  private Provider<AppealModel2> appealModel2Provider;

  private Provider<AfterPayParkPresenter> afterPayParkPresenterProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Reads the module and app component straight from the builder; nothing from the builder is kept
   * after initialize.
   */
  private AfterPayParkComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The three local providers are plain method references: not cached, not null-checked, and
    // shared by all four model factories.
    final AppComponent appComponent = builder.appComponent;
    Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<com.google.gson.Gson> gsonProvider = appComponent::gson;
    Provider<android.app.Application> applicationProvider = appComponent::application;
    // Fully qualified because a class with the same simple name in the module package is used just
    // below.
    this.afterPayParkModelProvider =
        DoubleCheck.provider(
            com.cysania.park.mvp.model.AfterPayParkModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Pairs the module with the cached model; the same pattern repeats below for wallet, about and
    // appeal.
    this.parkingDetailModelProvider =
        DoubleCheck.provider(
            com.cysania.park.di.module.AfterPayParkModelFactory.create(
                builder.pageBindingModule, afterPayParkModelProvider));
    // The view comes from the module with no other input.
    this.recordDetailsViewProvider =
        DoubleCheck.provider(RecordDetailsViewFactory.create(builder.pageBindingModule));
    this.myWalletModelProvider =
        DoubleCheck.provider(
            MyWalletModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.amountInfoModelProvider =
        DoubleCheck.provider(MyWalletProvider.create(builder.pageBindingModule, myWalletModelProvider));
    this.aboutModelProvider =
        DoubleCheck.provider(
            AboutModelFactory.newInstance(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.siteUpdateModelProvider =
        DoubleCheck.provider(AboutFactory.create(builder.pageBindingModule, aboutModelProvider));
    this.appealModelProvider =
        DoubleCheck.provider(
            AppealModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.appealModel2Provider =
        DoubleCheck.provider(AppealProvider.create(builder.pageBindingModule, appealModelProvider));
    // Nine arguments, order fixed by the factory: parking model, view, error handler, app manager,
    // image loader, Application, then the wallet, about and appeal contract models.
    this.afterPayParkPresenterProvider =
        DoubleCheck.provider(
            AfterPayParkPresenterFactory.create(
                parkingDetailModelProvider,
                recordDetailsViewProvider,
                appComponent::rxErrorHandler,
                appComponent::appManager,
                appComponent::imageLoader,
                applicationProvider,
                amountInfoModelProvider,
                siteUpdateModelProvider,
                appealModel2Provider));
    // RxPermissions comes from the module alone.
    this.rxPermissionsProvider =
        DoubleCheck.provider(RxPermissionsFactory4.create(builder.pageBindingModule));
  }

  @Override
  public void inject(AfterPayParkActivity activity) {
    // The first get on each provider builds the object; later calls reuse it.
    BaseActivityMembersInjector.injectPresenter(activity, afterPayParkPresenterProvider.get());
    AfterPayParkActivityMembersInjector.injectRxPermissions(activity, rxPermissionsProvider.get());
  }

  public static final class Builder {
    private PageBindingModule pageBindingModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Returns the interface type; throws an IllegalStateException naming whichever of module or
     * app component was not set.
     */
    public AfterPayParkActivityComponent build() {
      Preconditions.checkBuilderRequirement(pageBindingModule, PageBindingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AfterPayParkComponentImpl(this);
    }

    public Builder pageBindingModule(PageBindingModule pageBindingModule) {
      // Null is rejected here with a NullPointerException.
      this.pageBindingModule = Preconditions.checkNotNull(pageBindingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
