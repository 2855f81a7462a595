/*
 * Wires ParkingOrdersActivity with a presenter built from a ParkingOrdersBinder and an
 * AppComponent. Instead of wrapper classes, app-wide objects are passed as method references on
 * the AppComponent, so each get() calls it directly without the null check the other components
 * use. The model, the ParkingRecordModel and EmptyStateView from the binder, and the presenter are
 * cached per component through DoubleCheck, and inject() sets the presenter.
 */
package com.cysania.park.di.component;

import com.cysania.park.contract.EmptyStateView;
import com.cysania.park.contract.ParkingRecordModel;
import com.cysania.park.di.module.EmptyStateViewFactory;
import com.cysania.park.di.module.ParkingOrdersBinder;
import com.cysania.park.di.module.ParkingOrdersFactory;
import com.cysania.park.mvp.model.ParkingOrdersModel;
import com.cysania.park.mvp.model.ParkingOrdersModelFactory;
import com.cysania.park.mvp.presenter.ParkingOrdersPresenter;
import com.cysania.park.mvp.presenter.ParkingOrdersPresenterFactory;
import com.cysania.park.mvp.ui.activity.ParkingOrdersActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the parking orders screen from the app component and ParkingOrdersBinder.
 */
public final class DaggerParkingOrdersComponent implements ParkingOrdersComponent2 {
  private Provider<ParkingOrdersModel> parkingOrdersModelProvider;

  private Provider<ParkingRecordModel> parkingRecordModelProvider;

  private Provider<EmptyStateView> emptyStateViewProvider;

  private Provider<ParkingOrdersPresenter> parkingOrdersPresenterProvider;

  private DaggerParkingOrdersComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // build() has already ensured this is non-null, which the method references need, since a
    // bound reference on null throws NullPointerException when evaluated.
    final AppComponent appComponent = builder.appComponent;
    // The model is cached after its first get(); each get() on the method references calls the
    // AppComponent again.
    this.parkingOrdersModelProvider =
        DoubleCheck.provider(
            ParkingOrdersModelFactory.newInstance(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // Must follow the model line, since it passes the model provider.
    this.parkingRecordModelProvider =
        DoubleCheck.provider(ParkingOrdersFactory.create(builder.parkingOrdersBinder, parkingOrdersModelProvider));
    this.emptyStateViewProvider =
        DoubleCheck.provider(EmptyStateViewFactory.create(builder.parkingOrdersBinder));
    // The Application reaches the presenter through its own method reference, separate from the
    // one given to the model.
    this.parkingOrdersPresenterProvider =
        DoubleCheck.provider(
            ParkingOrdersPresenterFactory.create(
                parkingRecordModelProvider,
                emptyStateViewProvider,
                appComponent::rxErrorHandler,
                appComponent::appManager,
                appComponent::imageLoader,
                appComponent::application));
  }

  /**
   * Every call on one component sets the same cached presenter.
   */
  @Override
  public void inject(ParkingOrdersActivity activity) {
    BaseActivityMembersInjector.injectPresenter(activity, parkingOrdersPresenterProvider.get());
  }

  public static final class Builder {
    private ParkingOrdersBinder parkingOrdersBinder;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Returns the interface type; IllegalStateException if either value is missing.
     */
    public ParkingOrdersComponent2 build() {
      Preconditions.checkBuilderRequirement(parkingOrdersBinder, ParkingOrdersBinder.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerParkingOrdersComponent(this);
    }

    public Builder parkingOrdersBinder(ParkingOrdersBinder parkingOrdersBinder) {
      this.parkingOrdersBinder = Preconditions.checkNotNull(parkingOrdersBinder);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
