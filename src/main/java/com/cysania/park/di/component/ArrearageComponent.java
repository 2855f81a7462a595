/*
 * Builds the object graph for UnApplyArrearageFragment and injects its presenter. The Builder
 * collects an ArrearageModule and an AppComponent. initialize() wires four data models, each of
 * which the module turns into the contract type the presenter expects, plus a view supplied by the
 * module. App-wide services are passed as method references on the app component rather than
 * through supplier classes. Each model, contract, view and the presenter is cached per component
 * through DoubleCheck. inject() reads the presenter, so the first injection is when these objects
 * are built.
 */
package com.cysania.park.di.component;

import com.cysania.park.contract.CarModel2;
import com.cysania.park.contract.ParkingOrderModel;
import com.cysania.park.contract.ParkingOrderPageView;
import com.cysania.park.contract.PoiSearchModel;
import com.cysania.park.contract.ReportModel;
import com.cysania.park.di.module.ArrearageModule;
import com.cysania.park.di.module.ArrearageViewFactory;
import com.cysania.park.di.module.CarListProvider;
import com.cysania.park.di.module.UnApplyArrearageProvider;
import com.cysania.park.mvp.model.AddCarModel;
import com.cysania.park.mvp.model.ArrearageListModel;
import com.cysania.park.mvp.model.CarListModel;
import com.cysania.park.mvp.model.CarListModel_Factory;
import com.cysania.park.mvp.model.UnApplyArrearageModel;
import com.cysania.park.mvp.model.UnApplyArrearageModelFactory;
import com.cysania.park.mvp.presenter.UnApplyArrearagePresenter;
import com.cysania.park.mvp.presenter.UnApplyArrearagePresenterFactory;
import com.cysania.park.mvp.ui.activity.base.BaseFragmentMembersInjector;
import com.cysania.park.mvp.ui.fragment.UnApplyArrearageFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the not-yet-applied arrears fragment from the app component and ArrearageModule.
 */
public final class ArrearageComponent implements UnApplyArrearageComponent {
  private Provider<UnApplyArrearageModel> unApplyArrearageModelProvider;

  private Provider<PoiSearchModel> poiSearchModelProvider;

  private Provider<ParkingOrderPageView> parkingOrderPageViewProvider;

  private Provider<ArrearageListModel> arrearageListModelProvider;

  private Provider<ParkingOrderModel> parkingOrderModelProvider;

  private Provider<AddCarModel> addCarModelProvider;

  private Provider<ReportModel> reportModelProvider;

  private Provider<CarListModel> carListModelProvider;

  private Provider<CarModel2> carModelProvider;

  private Provider<UnApplyArrearagePresenter> unApplyArrearagePresenterProvider;

  private ArrearageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Method references such as appComponent::repositoryManager serve as Providers here: each get()
   * calls the app component method directly, with no wrapper and no cache. The lines work in
   * pairs: one builds a model, and the next passes that model's provider to the module. A model
   * assignment must therefore stay above the line that wraps it, or the module factory would
   * capture null.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final ArrearageModule module = builder.arrearageModule;
    // Once the module wraps it in the next assignment, this model becomes the presenter's first
    // argument.
    this.unApplyArrearageModelProvider =
        DoubleCheck.provider(
            UnApplyArrearageModelFactory.newInstance(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.poiSearchModelProvider =
        DoubleCheck.provider(UnApplyArrearageProvider.create(module, unApplyArrearageModelProvider));
    // The view depends only on the module, so its position just needs to come before the
    // presenter.
    this.parkingOrderPageViewProvider = DoubleCheck.provider(ArrearageViewFactory.create(module));
    // Two ArrearageListModelFactory classes exist, one in the model package and one in the module
    // package, so both are written with their full names; the same holds for AddCarModelFactory
    // below.
    this.arrearageListModelProvider =
        DoubleCheck.provider(
            com.cysania.park.mvp.model.ArrearageListModelFactory.newInstance(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.parkingOrderModelProvider =
        DoubleCheck.provider(
            com.cysania.park.di.module.ArrearageListModelFactory.create(module, arrearageListModelProvider));
    this.addCarModelProvider =
        DoubleCheck.provider(
            com.cysania.park.mvp.model.AddCarModelFactory.newInstance(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.reportModelProvider =
        DoubleCheck.provider(
            com.cysania.park.di.module.AddCarModelFactory.create(module, addCarModelProvider));
    // The fourth model uses the same app component inputs as the other three, but each has its own
    // DoubleCheck, so they never share an instance.
    this.carListModelProvider =
        DoubleCheck.provider(
            CarListModel_Factory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.carModelProvider = DoubleCheck.provider(CarListProvider.create(module, carListModelProvider));
    // Nine providers, in the order the presenter factory expects: contract model, view, error
    // handler, app manager, image loader and application, then the parking order, report and car
    // contracts.
    this.unApplyArrearagePresenterProvider =
        DoubleCheck.provider(
            UnApplyArrearagePresenterFactory.create(
                poiSearchModelProvider,
                parkingOrderPageViewProvider,
                appComponent::rxErrorHandler,
                appComponent::appManager,
                appComponent::imageLoader,
                appComponent::application,
                parkingOrderModelProvider,
                reportModelProvider,
                carModelProvider));
  }

  /**
   * The first call builds the whole chain; later calls on this component hand over the same
   * presenter.
   */
  @Override
  public void inject(UnApplyArrearageFragment fragment) {
    BaseFragmentMembersInjector.injectPresenter(fragment, unApplyArrearagePresenterProvider.get());
  }

  /**
   * Both inputs are required. The setters reject null with NullPointerException, and build()
   * throws IllegalStateException naming any input that was never set.
   */
  public static final class Builder {
    private ArrearageModule arrearageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Returns the interface type, so callers see only inject().
     */
    public UnApplyArrearageComponent build() {
      Preconditions.checkBuilderRequirement(arrearageModule, ArrearageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ArrearageComponent(this);
    }

    public Builder arrearageModule(ArrearageModule arrearageModule) {
      this.arrearageModule = Preconditions.checkNotNull(arrearageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
