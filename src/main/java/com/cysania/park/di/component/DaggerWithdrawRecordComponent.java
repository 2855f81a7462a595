/*
 * Builds one WithdrawRecordListPresenter for WithdrawRecordListActivity. The model and view
 * providers exist only as locals inside initialize(). After construction they can be reached only
 * through the presenter provider that captured them. Each link is memoized with DoubleCheck, so
 * the chain is created on the first inject() and reused afterwards.
 */
package com.cysania.park.di.component;

import com.cysania.park.contract.ParkingLotModel;
import com.cysania.park.contract.PlateListView;
import com.cysania.park.di.module.WithdrawRecordModule;
import com.cysania.park.di.module.WithdrawRecordProvidesFactory;
import com.cysania.park.mvp.model.WithdrawRecordListModel;
import com.cysania.park.mvp.presenter.WithdrawRecordListPresenter;
import com.cysania.park.mvp.presenter.WithdrawRecordListPresenter_Factory;
import com.cysania.park.mvp.ui.activity.WithdrawRecordListActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires WithdrawRecordListActivity from the app component and WithdrawRecordModule; one presenter
 * per component.
 */
public final class DaggerWithdrawRecordComponent {
  private Provider<WithdrawRecordListPresenter> withdrawRecordListPresenterProvider;

  private DaggerWithdrawRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Builds the model directly in a lambda, so the three app-component values are fetched at the
    // first get() rather than when the component is built. The concrete model is returned as the
    // ParkingLotModel type that the presenter factory takes.
    Provider<ParkingLotModel> modelProvider = DoubleCheck.provider(() -> new WithdrawRecordListModel(
        appComponent.repositoryManager(), appComponent.gson(), appComponent.application()));
    Provider<PlateListView> viewProvider = DoubleCheck.provider(
        WithdrawRecordProvidesFactory.create(builder.withdrawRecordModule));
    // The other services are passed as method references, so the app component is consulted each
    // time the factory asks for one.
    this.withdrawRecordListPresenterProvider = DoubleCheck.provider(
        WithdrawRecordListPresenter_Factory.create(
            modelProvider,
            viewProvider,
            appComponent::rxErrorHandler,
            appComponent::appManager,
            appComponent::imageLoader,
            appComponent::application));
  }

  public void inject(WithdrawRecordListActivity activity) {
    // Repeated calls on the same component inject the same presenter instance.
    BaseActivityMembersInjector.injectPresenter(activity, withdrawRecordListPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private WithdrawRecordModule withdrawRecordModule;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder withdrawRecordModule(WithdrawRecordModule withdrawRecordModule) {
      this.withdrawRecordModule = Preconditions.checkNotNull(withdrawRecordModule);
      return this;
    }

    public DaggerWithdrawRecordComponent build() {
      // The module is checked before the app component, so if both are absent the error names
      // WithdrawRecordModule.
      Preconditions.checkBuilderRequirement(withdrawRecordModule, WithdrawRecordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWithdrawRecordComponent(this);
    }
  }
}
