/*
 * Builds the dependency graph for AuthCarActivity and injects its presenter. The Builder requires
 * an AuthCarModule and an AppComponent. initialize() reads app-wide services straight from the
 * AppComponent through lambdas and method references instead of supplier classes. AuthCarModel is
 * created from the repository manager, Gson and application, and the module adapts it to
 * VehicleLicenseModel and also supplies the view. An AccountModel is built as well, and all of
 * these feed the presenter. Cached providers create their object once per component, on first use.
 */
package com.cysania.park.di.component;

import com.cysania.park.contract.VehicleLicenseModel;
import com.cysania.park.contract.VehicleLicenseView;
import com.cysania.park.di.module.AuthCarModule;
import com.cysania.park.di.module.AuthCarViewFactory;
import com.cysania.park.di.module.VehicleLicenseModelFactory;
import com.cysania.park.mvp.model.AccountModel;
import com.cysania.park.mvp.model.AccountModelFactory;
import com.cysania.park.mvp.model.AuthCarModel;
import com.cysania.park.mvp.presenter.AuthCarPresenter;
import com.cysania.park.mvp.presenter.AuthCarPresenterFactory;
import com.cysania.park.mvp.ui.activity.AuthCarActivity;
import com.cysania.park.mvp.ui.activity.base.BaseTakePhotoActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the car certification screen from the app component and AuthCarModule.
 */
public final class DaggerAuthCarComponent {
  /**
   * Holds the concrete model that the module then adapts into vehicleLicenseModelProvider.
   */
  private Provider<AuthCarModel> authCarModelProvider;

  private Provider<VehicleLicenseModel> vehicleLicenseModelProvider;

  private Provider<VehicleLicenseView> vehicleLicenseViewProvider;

  private Provider<AccountModel> accountModelProvider;

  private Provider<AuthCarPresenter> authCarPresenterProvider;

  private DaggerAuthCarComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The local appComponent is captured by every lambda and method reference below, so later
   * builder changes have no effect on this component.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The lambda runs only on the first get(). DoubleCheck keeps that single AuthCarModel
    // afterwards.
    this.authCarModelProvider =
        DoubleCheck.provider(
            () -> new AuthCarModel(appComponent.repositoryManager(), appComponent.gson(), appComponent.application()));
    this.vehicleLicenseModelProvider =
        DoubleCheck.provider(VehicleLicenseModelFactory.create(builder.authCarModule, authCarModelProvider));
    this.vehicleLicenseViewProvider =
        DoubleCheck.provider(AuthCarViewFactory.create(builder.authCarModule));
    // Method references act as Providers, since Provider has one get() method. Each one calls the
    // app component when invoked. The outer DoubleCheck caches the AccountModel.
    this.accountModelProvider =
        DoubleCheck.provider(
            AccountModelFactory.newInstance(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // vehicleLicenseModelProvider and vehicleLicenseViewProvider must be assigned before this
    // line, because create() captures them now. The app-wide references are resolved on each
    // get().
    this.authCarPresenterProvider =
        DoubleCheck.provider(
            AuthCarPresenterFactory.create(
                vehicleLicenseModelProvider,
                vehicleLicenseViewProvider,
                appComponent::rxErrorHandler,
                appComponent::appManager,
                appComponent::imageLoader,
                appComponent::application,
                appComponent::gson,
                accountModelProvider));
  }

  /**
   * The first call builds the presenter and its models. Later calls on this component reuse them.
   */
  public void inject(AuthCarActivity activity) {
    BaseTakePhotoActivityMembersInjector.injectPresenter(activity, authCarPresenterProvider.get());
  }

  public static final class Builder {
    private AuthCarModule authCarModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing class if either input was never set.
     */
    public DaggerAuthCarComponent build() {
      Preconditions.checkBuilderRequirement(authCarModule, AuthCarModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAuthCarComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException; calling again replaces the earlier
     * module.
     */
    public Builder authCarModule(AuthCarModule authCarModule) {
      this.authCarModule = Preconditions.checkNotNull(authCarModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
