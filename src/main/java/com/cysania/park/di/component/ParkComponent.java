/*
 * Wires ParkActivity from ParkModule and the AppComponent, and injects two members: the presenter
 * and an RxPermissions instance. Instead of nested supplier classes, it reads app services through
 * a lambda and method references bound to the AppComponent captured in initialize. Every provider
 * is wrapped in DoubleCheck, so each component instance creates at most one ParkModel, one
 * presenter and one RxPermissions.
 */
package com.cysania.park.di.component;

import com.cysania.park.contract.BerthModel;
import com.cysania.park.contract.PlatePermissionView;
import com.cysania.park.di.module.BerthFactory;
import com.cysania.park.di.module.ParkModule;
import com.cysania.park.di.module.ParkRxPermissionsFactory;
import com.cysania.park.di.module.PlatePermissionViewFactory;
import com.cysania.park.mvp.model.ParkModel;
import com.cysania.park.mvp.presenter.ParkPresenter;
import com.cysania.park.mvp.presenter.ParkPresenterFactory;
import com.cysania.park.mvp.ui.activity.ParkActivity;
import com.cysania.park.mvp.ui.activity.ParkActivityMembersInjector;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the park screen from the app component and ParkModule.
 */
public final class ParkComponent {
  /**
   * Cached model created directly by a lambda rather than a generated model factory.
   */
  private Provider<ParkModel> parkModelProvider;

  private Provider<BerthModel> berthModelProvider;

  private Provider<PlatePermissionView> platePermissionViewProvider;

  private Provider<ParkPresenter> parkPresenterProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private ParkComponent(ParkComponentBuilder builder) {
    initialize(builder);
  }

  public static ParkComponentBuilder builder() {
    return new ParkComponentBuilder();
  }

  /**
   * The captured local is final, so the lambda and method references below keep pointing at the
   * AppComponent given to the builder.
   */
  private void initialize(final ParkComponentBuilder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The lambda calls the three AppComponent methods only on the first get(), when the cached
    // ParkModel is constructed.
    this.parkModelProvider =
        DoubleCheck.provider(
            () -> new ParkModel(appComponent.repositoryManager(), appComponent.gson(), appComponent.application()));
    this.berthModelProvider =
        DoubleCheck.provider(BerthFactory.create(builder.parkModule, parkModelProvider));
    this.platePermissionViewProvider =
        DoubleCheck.provider(PlatePermissionViewFactory.create(builder.parkModule));
    // The four method references call the AppComponent each time they are asked and cache nothing
    // themselves; only the presenter is cached. They are positional and must match
    // ParkPresenterFactory.create.
    this.parkPresenterProvider =
        DoubleCheck.provider(
            ParkPresenterFactory.create(
                berthModelProvider,
                platePermissionViewProvider,
                appComponent::rxErrorHandler,
                appComponent::appManager,
                appComponent::imageLoader,
                appComponent::application));
    this.rxPermissionsProvider =
        DoubleCheck.provider(ParkRxPermissionsFactory.create(builder.parkModule));
  }

  /**
   * Sets the presenter first, then RxPermissions. Both come from cached providers, so repeated
   * calls on the same component reuse the same objects.
   */
  public void inject(ParkActivity activity) {
    BaseActivityMembersInjector.injectPresenter(activity, parkPresenterProvider.get());
    ParkActivityMembersInjector.injectRxPermissions(activity, rxPermissionsProvider.get());
  }

  public static final class ParkComponentBuilder {
    private ParkModule parkModule;

    private AppComponent appComponent;

    private ParkComponentBuilder() {}

    /**
     * Throws IllegalStateException if parkModule or appComponent is unset, so initialize can rely
     * on both being present.
     */
    public ParkComponent build() {
      Preconditions.checkBuilderRequirement(parkModule, ParkModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ParkComponent(this);
    }

    public ParkComponentBuilder parkModule(ParkModule parkModule) {
      this.parkModule = Preconditions.checkNotNull(parkModule);
      return this;
    }

    public ParkComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
