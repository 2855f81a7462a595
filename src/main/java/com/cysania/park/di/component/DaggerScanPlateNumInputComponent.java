/*
 * Builds the plate entry screen's presenter for the scan flow from a ScanPlateNumInputBinder and
 * the app component. initialize memoizes a ScanPlateNumInputModel built from app services. The
 * binder exposes that model as ScanOrderDetailModel and also supplies an InputView2. Those two are
 * combined with app-service method references in a memoized presenter. inject hands that presenter
 * to ScanPlateNumInputActivity, and one component instance yields one presenter.
 */
package com.cysania.park.di.component;

import com.cysania.park.contract.InputView2;
import com.cysania.park.contract.ScanOrderDetailModel;
import com.cysania.park.di.module.ScanPlateNumInputBinder;
import com.cysania.park.di.module.ScanPlateNumInputFactory;
import com.cysania.park.di.module.ScanPlateNumInputViewFactory;
import com.cysania.park.mvp.model.ScanPlateNumInputModel;
import com.cysania.park.mvp.model.ScanPlateNumInputModelFactory;
import com.cysania.park.mvp.presenter.ScanPlateNumInputPresenter;
import com.cysania.park.mvp.presenter.ScanPlateNumInputPresenterFactory;
import com.cysania.park.mvp.ui.activity.ScanPlateNumInputActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the plate entry screen of the scan flow from the app component and ScanPlateNumInputBinder.
 */
public final class DaggerScanPlateNumInputComponent implements ScanPlateNumInputComponent {
  private Provider<ScanPlateNumInputModel> scanPlateNumInputModelProvider;

  private Provider<ScanOrderDetailModel> scanOrderDetailModelProvider;

  private Provider<InputView2> inputViewProvider;

  private Provider<ScanPlateNumInputPresenter> scanPlateNumInputPresenterProvider;

  private DaggerScanPlateNumInputComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Read once into a local, so the method references below are bound to this app component even
    // if the builder is changed afterwards.
    final AppComponent appComponent = builder.appComponent;
    // The factory result is wrapped so the model is created on the first get() and reused by every
    // later one.
    this.scanPlateNumInputModelProvider =
        DoubleCheck.provider(
            ScanPlateNumInputModelFactory.newInstance(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // Must follow the model provider's assignment, because its current value is what create
    // receives.
    this.scanOrderDetailModelProvider =
        DoubleCheck.provider(
            ScanPlateNumInputFactory.create(builder.scanPlateNumInputBinder, scanPlateNumInputModelProvider));
    // The input view comes from the binder alone, with no model input.
    this.inputViewProvider =
        DoubleCheck.provider(ScanPlateNumInputViewFactory.create(builder.scanPlateNumInputBinder));
    // The four app services are bare method references and are not memoized; only the
    // binder-backed providers and the presenter are.
    this.scanPlateNumInputPresenterProvider =
        DoubleCheck.provider(
            ScanPlateNumInputPresenterFactory.create(
                scanOrderDetailModelProvider,
                inputViewProvider,
                appComponent::rxErrorHandler,
                appComponent::appManager,
                appComponent::imageLoader,
                appComponent::application));
  }

  @Override
  public void inject(ScanPlateNumInputActivity activity) {
    // The first call causes the presenter to be created; later calls on this component reuse it.
    BaseActivityMembersInjector.injectPresenter(activity, scanPlateNumInputPresenterProvider.get());
  }

  public static final class Builder {
    private ScanPlateNumInputBinder scanPlateNumInputBinder;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if the binder or app component was never set. initialize reads
     * the builder's values once, so later builder changes do not reach the component.
     */
    public ScanPlateNumInputComponent build() {
      Preconditions.checkBuilderRequirement(scanPlateNumInputBinder, ScanPlateNumInputBinder.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerScanPlateNumInputComponent(this);
    }

    /**
     * A null binder fails here with NullPointerException; calling again replaces the stored
     * binder.
     */
    public Builder scanPlateNumInputBinder(ScanPlateNumInputBinder scanPlateNumInputBinder) {
      this.scanPlateNumInputBinder = Preconditions.checkNotNull(scanPlateNumInputBinder);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
