/*
 * Uses lambdas and method references on the app component in place of named forwarding provider
 * classes. On first demand, an InParkingModel is created from the repository manager, Gson and
 * Application. It then passes through the module to become the ParkRecordPageModel, which the
 * presenter takes alongside a module-supplied view and four app services. The model, page model,
 * view and presenter are each memoized by DoubleCheck per component instance.
 */
package com.cysania.park.di.component;

import com.cysania.park.contract.ParkRecordListView;
import com.cysania.park.contract.ParkRecordPageModel;
import com.cysania.park.di.module.InParkingModule;
import com.cysania.park.di.module.InParkingViewFactory;
import com.cysania.park.di.module.ParkRecordPageFactory;
import com.cysania.park.mvp.model.InParkingModel;
import com.cysania.park.mvp.presenter.InParkingPresenter;
import com.cysania.park.mvp.presenter.InParkingPresenterFactory;
import com.cysania.park.mvp.ui.activity.base.BaseFragmentMembersInjector;
import com.cysania.park.mvp.ui.fragment.InParkingFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the parking record list fragment from the app component and InParkingModule.
 */
public final class DaggerInParkingComponent {
  private Provider<InParkingModel> inParkingModelProvider;

  private Provider<ParkRecordPageModel> parkRecordPageModelProvider;

  private Provider<ParkRecordListView> parkRecordListViewProvider;

  private Provider<InParkingPresenter> inParkingPresenterProvider;

  private DaggerInParkingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Read once here. The lambda and method references below capture this local, so build's
    // non-null check covers all of them.
    final AppComponent appComponent = builder.appComponent;
    // The three app component calls run inside the lambda, so they happen only when the model is
    // first needed, not while the component is built.
    this.inParkingModelProvider =
        DoubleCheck.provider(
            () -> new InParkingModel(appComponent.repositoryManager(), appComponent.gson(), appComponent.application()));
    this.parkRecordPageModelProvider =
        DoubleCheck.provider(ParkRecordPageFactory.create(builder.inParkingModule, inParkingModelProvider));
    this.parkRecordListViewProvider =
        DoubleCheck.provider(InParkingViewFactory.create(builder.inParkingModule));
    // The app services reach the presenter as method references, each of which calls the app
    // component anew on every get(). Only the presenter provider itself is memoized in this step.
    this.inParkingPresenterProvider =
        DoubleCheck.provider(
            InParkingPresenterFactory.create(
                parkRecordPageModelProvider,
                parkRecordListViewProvider,
                appComponent::rxErrorHandler,
                appComponent::appManager,
                appComponent::imageLoader,
                appComponent::application));
  }

  /**
   * Builds the presenter graph on the first call and hands the same presenter to any later
   * fragment injected through this component.
   */
  public void inject(InParkingFragment fragment) {
    BaseFragmentMembersInjector.injectPresenter(fragment, inParkingPresenterProvider.get());
  }

  /**
   * build rejects a missing module or app component with IllegalStateException, and the setters
   * reject null as soon as it is passed.
   */
  public static final class Builder {
    private InParkingModule inParkingModule;

    private AppComponent appComponent;

    private Builder() {}

    public DaggerInParkingComponent build() {
      Preconditions.checkBuilderRequirement(inParkingModule, InParkingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInParkingComponent(this);
    }

    public Builder inParkingModule(InParkingModule inParkingModule) {
      this.inParkingModule = Preconditions.checkNotNull(inParkingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
