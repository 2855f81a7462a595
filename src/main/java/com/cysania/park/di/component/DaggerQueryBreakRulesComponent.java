/*
 * Builds the object graph for the traffic violation query screen from the app component and a
 * QueryBreakRulesModule, then hands the finished presenter to QueryBreakRulesActivity. initialize
 * chains providers in a fixed order. A QueryBreakRulesModel is built from app services, and the
 * module adapts it to BreakRulesModel and supplies a CarInfoView2. The presenter combines these
 * with app services. Each DoubleCheck-wrapped provider creates its object on the first get() and
 * returns that same object afterwards, so one component instance yields one presenter however
 * often inject runs.
 */
package com.cysania.park.di.component;

import com.cysania.park.contract.BreakRulesModel;
import com.cysania.park.contract.CarInfoView2;
import com.cysania.park.di.module.PaymentNoticeProvider;
import com.cysania.park.di.module.QueryBreakRulesModelFactory;
import com.cysania.park.di.module.QueryBreakRulesModule;
import com.cysania.park.mvp.model.QueryBreakRulesModel;
import com.cysania.park.mvp.presenter.QueryBreakRulesPresenter;
import com.cysania.park.mvp.presenter.QueryBreakRulesPresenterFactory;
import com.cysania.park.mvp.ui.activity.QueryBreakRulesActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the traffic violation query screen from the app component and QueryBreakRulesModule.
 */
public final class DaggerQueryBreakRulesComponent implements QueryBreakRulesComponent2 {
  private Provider<QueryBreakRulesModel> queryBreakRulesModelProvider;

  private Provider<BreakRulesModel> breakRulesModelProvider;

  private Provider<CarInfoView2> carInfoViewProvider;

  private Provider<QueryBreakRulesPresenter> queryBreakRulesPresenterProvider;

  private DaggerQueryBreakRulesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The lambda runs only on the first get(); the DoubleCheck wrapper keeps that model for every
    // later call on this component.
    this.queryBreakRulesModelProvider =
        DoubleCheck.provider(
            () -> new QueryBreakRulesModel(appComponent.repositoryManager(), appComponent.gson(), appComponent.application()));
    // Must be assigned after queryBreakRulesModelProvider, because create is handed the field's
    // current value and would receive null if the order were swapped.
    this.breakRulesModelProvider =
        DoubleCheck.provider(
            QueryBreakRulesModelFactory.create(builder.queryBreakRulesModule, queryBreakRulesModelProvider));
    // The view comes from the module alone, with no model input.
    this.carInfoViewProvider =
        DoubleCheck.provider(PaymentNoticeProvider.create(builder.queryBreakRulesModule));
    // The four app component method references are plain providers, so each of their get() calls
    // asks the app component again. Only the module-backed providers and the presenter itself are
    // memoized.
    this.queryBreakRulesPresenterProvider =
        DoubleCheck.provider(
            QueryBreakRulesPresenterFactory.create(
                breakRulesModelProvider,
                carInfoViewProvider,
                appComponent::rxErrorHandler,
                appComponent::appManager,
                appComponent::imageLoader,
                appComponent::application));
  }

  @Override
  public void inject(QueryBreakRulesActivity queryBreakRulesActivity) {
    // The first call causes the presenter to be created; later calls on this component pass the
    // same presenter instance.
    BaseActivityMembersInjector.injectPresenter(queryBreakRulesActivity, queryBreakRulesPresenterProvider.get());
  }

  public static final class Builder {
    private QueryBreakRulesModule queryBreakRulesModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if either setter was never called. initialize reads the
     * builder's values once, so changing the builder after build does not alter the component.
     */
    public QueryBreakRulesComponent2 build() {
      Preconditions.checkBuilderRequirement(queryBreakRulesModule, QueryBreakRulesModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQueryBreakRulesComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException rather than at build; calling this
     * again replaces the earlier module.
     */
    public Builder queryBreakRulesModule(QueryBreakRulesModule queryBreakRulesModule) {
      this.queryBreakRulesModule = Preconditions.checkNotNull(queryBreakRulesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
