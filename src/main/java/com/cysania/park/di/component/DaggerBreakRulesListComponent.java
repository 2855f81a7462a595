/*
 * Builds the BreakRulesListActivity presenter from an AppComponent and an AddCarBreakRulesModule,
 * then hands it to the activity. The Builder collects both inputs, and the constructor runs
 * initialize, which chains providers. Two models built from the app component's repository
 * manager, Gson and application feed module factories that yield a plate status model and a report
 * model. Those models, the module's view and four app services then feed the presenter factory.
 * Every stored provider is wrapped in DoubleCheck, so nothing is created until inject() first asks
 * for the presenter, and each object is then reused for the life of this component.
 */
package com.cysania.park.di.component;

import com.cysania.park.contract.PlateNumStatusModel;
import com.cysania.park.contract.PlateNumStatusView;
import com.cysania.park.contract.ReportModel;
import com.cysania.park.di.module.AddCarBreakRulesModule;
import com.cysania.park.di.module.BreakRulesListApiFactory;
import com.cysania.park.di.module.BreakRulesListViewFactory;
import com.cysania.park.di.module.ProvideAddCarBreakRulesFactory;
import com.cysania.park.mvp.model.AddCarModel;
import com.cysania.park.mvp.model.AddCarModelFactory;
import com.cysania.park.mvp.model.BreakRulesListModel;
import com.cysania.park.mvp.presenter.BreakRulesListPresenter;
import com.cysania.park.mvp.presenter.BreakRulesListPresenterFactory;
import com.cysania.park.mvp.ui.activity.BreakRulesListActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the violation list screen from the app component and AddCarBreakRulesModule.
 */
public final class DaggerBreakRulesListComponent {
  private Provider<BreakRulesListModel> breakRulesListModelProvider;

  private Provider<PlateNumStatusModel> plateNumStatusModelProvider;

  private Provider<PlateNumStatusView> plateNumStatusViewProvider;

  private Provider<AddCarModel> addCarModelProvider;

  private Provider<ReportModel> reportModelProvider;

  private Provider<BreakRulesListPresenter> breakRulesListPresenterProvider;

  private DaggerBreakRulesListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call receives a field's current value, so a provider must be assigned above the
   * first line that passes it. Moving an assignment below that use would hand the factory a null.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // DoubleCheck runs this lambda once, so the repository manager, Gson and application are read
    // from the app component on first use, not while initialize runs.
    this.breakRulesListModelProvider =
        DoubleCheck.provider(
            () -> new BreakRulesListModel(appComponent.repositoryManager(), appComponent.gson(), appComponent.application()));
    this.plateNumStatusModelProvider =
        DoubleCheck.provider(BreakRulesListApiFactory.create(builder.module, breakRulesListModelProvider));
    this.plateNumStatusViewProvider = DoubleCheck.provider(BreakRulesListViewFactory.create(builder.module));
    // The method references defer each app component call until the model factory asks for it. No
    // null check wraps these calls.
    this.addCarModelProvider =
        DoubleCheck.provider(
            AddCarModelFactory.newInstance(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.reportModelProvider =
        DoubleCheck.provider(ProvideAddCarBreakRulesFactory.create(builder.module, addCarModelProvider));
    // The presenter takes both module-derived models, the view, four app component services and
    // the application. The services are passed as unscoped method references, so each get() goes
    // back to appComponent.
    this.breakRulesListPresenterProvider =
        DoubleCheck.provider(
            BreakRulesListPresenterFactory.create(
                plateNumStatusModelProvider,
                plateNumStatusViewProvider,
                appComponent::rxErrorHandler,
                appComponent::appManager,
                appComponent::imageLoader,
                appComponent::application,
                reportModelProvider));
  }

  /**
   * The first call builds the whole graph. A later call on the same component passes the same
   * presenter instance.
   */
  public void inject(BreakRulesListActivity activity) {
    BaseActivityMembersInjector.injectPresenter(activity, breakRulesListPresenterProvider.get());
  }

  public static final class Builder {
    private AddCarBreakRulesModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type if either setter was skipped, so
     * initialize never receives a null input.
     */
    public DaggerBreakRulesListComponent build() {
      Preconditions.checkBuilderRequirement(module, AddCarBreakRulesModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBreakRulesListComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException instead of surfacing later in build().
     */
    public Builder setModule(AddCarBreakRulesModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
