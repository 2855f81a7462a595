/*
 * The constructor keeps the AppComponent and runs initialize, which creates the AddCarModel,
 * passes it with AddCarModule to get the ReportModel, takes the ToggleView from the module, and
 * feeds both with app services into one cached AddCarPresenter; inject then sets the presenter and
 * the error handler on the activity. App services are passed as method references, so they are
 * read from the app component each time a provider is asked.
 */
package com.cysania.park.di.component;

import com.cysania.park.contract.ReportModel;
import com.cysania.park.contract.ToggleView;
import com.cysania.park.di.module.AddCarModule;
import com.cysania.park.di.module.NetworkModuleClientFactory;
import com.cysania.park.di.module.ProvideAddCarFactory;
import com.cysania.park.mvp.model.AddCarModel;
import com.cysania.park.mvp.model.AddCarModelFactory;
import com.cysania.park.mvp.presenter.AddCarPresenter;
import com.cysania.park.mvp.presenter.AddCarPresenterFactory;
import com.cysania.park.mvp.ui.activity.AddCarActivity;
import com.cysania.park.mvp.ui.activity.AddCarActivityMembersInjector;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the add-car screen from the app component and AddCarModule.
 */
public final class ActivityComponent2 implements AddCarActivityInjector {
  private Provider<AddCarModel> addCarModelProvider;

  private Provider<ReportModel> reportModelProvider;

  private Provider<ToggleView> toggleViewProvider;

  private Provider<AddCarPresenter> addCarPresenterProvider;

  private final AppComponent appComponent;

  private ActivityComponent2(Builder builder) {
    // Must come before initialize: the bound method references there evaluate appComponent, and a
    // null receiver would throw a NullPointerException at that point.
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // These method references pass on whatever the app component returns, with no null check.
    this.addCarModelProvider =
        DoubleCheck.provider(
            AddCarModelFactory.newInstance(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.reportModelProvider =
        DoubleCheck.provider(ProvideAddCarFactory.create(builder.addCarModule, addCarModelProvider));
    this.toggleViewProvider =
        DoubleCheck.provider(NetworkModuleClientFactory.create(builder.addCarModule));
    // Presenter arguments in order: report model, toggle view, then error handler, app manager,
    // image loader and Application.
    this.addCarPresenterProvider =
        DoubleCheck.provider(
            AddCarPresenterFactory.create(
                reportModelProvider,
                toggleViewProvider,
                appComponent::rxErrorHandler,
                appComponent::appManager,
                appComponent::imageLoader,
                appComponent::application));
  }

  @Override
  public void inject(AddCarActivity addCarActivity) {
    BaseActivityMembersInjector.injectPresenter(addCarActivity, addCarPresenterProvider.get());
    // Only the error handler is null-checked here; it is fetched straight from the app component,
    // not through a cached provider.
    AddCarActivityMembersInjector.injectRxErrorHandler(
        addCarActivity,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder {
    private AddCarModule addCarModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Returns the interface type; both the module and the app component must be set first, or an
     * IllegalStateException names the missing one.
     */
    public AddCarActivityInjector build() {
      Preconditions.checkBuilderRequirement(addCarModule, AddCarModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ActivityComponent2(this);
    }

    public Builder addCarModule(AddCarModule addCarModule) {
      this.addCarModule = Preconditions.checkNotNull(addCarModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
