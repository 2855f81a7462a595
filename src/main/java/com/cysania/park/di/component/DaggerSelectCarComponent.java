/*
 * initialize reads the Builder's fields directly and builds the AppComponent-backed providers as
 * lambdas and method references. Two model chains run side by side through CarListModule2:
 * SelectCarModel feeds OrderModel, and CarListModel feeds CarModel2. The presenter receives both
 * results, plus the CarListView from the module and the app-wide objects. Every model and module
 * provider is DoubleCheck-memoized, so repeated inject calls on one component share a single
 * presenter.
 */
package com.cysania.park.di.component;

import com.cysania.park.contract.CarListView;
import com.cysania.park.contract.CarModel2;
import com.cysania.park.contract.OrderModel;
import com.cysania.park.di.module.CarListFactory2;
import com.cysania.park.di.module.CarListModule2;
import com.cysania.park.di.module.CarListViewFactory;
import com.cysania.park.di.module.OrderModelFactory;
import com.cysania.park.mvp.model.CarListModel;
import com.cysania.park.mvp.model.CarListModel_Factory;
import com.cysania.park.mvp.model.SelectCarModel;
import com.cysania.park.mvp.presenter.SelectCarPresenter;
import com.cysania.park.mvp.presenter.SelectCarPresenterFactory;
import com.cysania.park.mvp.ui.activity.SelectCarActivity;
import com.cysania.park.mvp.ui.activity.base.BaseKeepTitleActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the select-car screen from the app component and CarListModule2.
 */
public final class DaggerSelectCarComponent {
  /**
   * Only the presenter provider is read after initialize. The other fields exist so later lines in
   * initialize can pass them to factories.
   */
  private Provider<SelectCarModel> selectCarModelProvider;

  private Provider<OrderModel> orderModelProvider;

  private Provider<CarListView> carListViewProvider;

  private Provider<CarListModel> carListModelProvider;

  private Provider<CarModel2> carModelProvider;

  private Provider<SelectCarPresenter> selectCarPresenterProvider;

  private DaggerSelectCarComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * build has already verified that carListModule2 and appComponent are non-null before the
   * constructor calls this.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.selectCarModelProvider =
        DoubleCheck.provider(
            () -> new SelectCarModel(appComponent.repositoryManager(), appComponent.gson(), appComponent.application()));
    this.orderModelProvider =
        DoubleCheck.provider(OrderModelFactory.create(builder.carListModule2, selectCarModelProvider));
    this.carListViewProvider =
        DoubleCheck.provider(CarListViewFactory.create(builder.carListModule2));
    // Method references such as appComponent::gson act as providers that call the AppComponent on
    // every get. Only the DoubleCheck wrapper makes the model single per component.
    this.carListModelProvider =
        DoubleCheck.provider(
            CarListModel_Factory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.carModelProvider =
        DoubleCheck.provider(CarListFactory2.create(builder.carListModule2, carListModelProvider));
    // The presenter factory takes seven providers: OrderModel first and CarModel2 last.
    this.selectCarPresenterProvider =
        DoubleCheck.provider(
            SelectCarPresenterFactory.create(
                orderModelProvider,
                carListViewProvider,
                appComponent::rxErrorHandler,
                appComponent::appManager,
                appComponent::imageLoader,
                appComponent::application,
                carModelProvider));
  }

  /**
   * Only the presenter is injected, into the field handled by
   * BaseKeepTitleActivityMembersInjector. The first call builds both model chains.
   */
  public void inject(SelectCarActivity activity) {
    BaseKeepTitleActivityMembersInjector.injectPresenter(activity, selectCarPresenterProvider.get());
  }

  public static final class Builder {
    private CarListModule2 carListModule2;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type if setModule or setAppComponent was
     * never called.
     */
    public DaggerSelectCarComponent build() {
      Preconditions.checkBuilderRequirement(carListModule2, CarListModule2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSelectCarComponent(this);
    }

    public Builder setModule(CarListModule2 carListModule2) {
      this.carListModule2 = Preconditions.checkNotNull(carListModule2);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
