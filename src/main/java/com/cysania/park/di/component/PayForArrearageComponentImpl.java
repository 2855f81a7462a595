/*
 * Builds the presenter graph for PayForArrearageActivity from an ArrearageActivityModule and an
 * AppComponent. initialize passes app-wide services as method references on the AppComponent,
 * which serve as providers that call it on every get(). Two repository-backed models, the arrears
 * model and the appeal model, are built from those references, and the module adapts each one to a
 * contract type. The presenter factory then combines both contract models with the module's view
 * and more app services. All six providers are DoubleCheck-wrapped, so each object is created once
 * per component instance, on first use.
 */
package com.cysania.park.di.component;

import com.cysania.park.contract.AppealModel2;
import com.cysania.park.contract.OwePaymentModel;
import com.cysania.park.contract.OwePaymentView;
import com.cysania.park.di.module.AppealModelFactory;
import com.cysania.park.di.module.ArrearageActivityModule;
import com.cysania.park.di.module.OwePaymentModelFactory;
import com.cysania.park.di.module.OwePaymentViewFactory;
import com.cysania.park.mvp.model.AppealModel;
import com.cysania.park.mvp.model.PayForArrearageModel;
import com.cysania.park.mvp.model.PayForArrearageModelFactory;
import com.cysania.park.mvp.presenter.PayForArrearagePresenter;
import com.cysania.park.mvp.presenter.PayForArrearagePresenterFactory;
import com.cysania.park.mvp.ui.activity.PayForArrearageActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the single arrears order screen from the app component and ArrearageActivityModule.
 */
public final class PayForArrearageComponentImpl {
  /**
   * Cached repository-backed model; the module adapts it into owePaymentModelProvider.
   */
  private Provider<PayForArrearageModel> payForArrearageModelProvider;

  private Provider<OwePaymentModel> owePaymentModelProvider;

  private Provider<OwePaymentView> owePaymentViewProvider;

  private Provider<AppealModel> appealModelProvider;

  /**
   * Appeal model in its contract form, which the presenter receives as its last argument.
   */
  private Provider<AppealModel2> appealModel2Provider;

  private Provider<PayForArrearagePresenter> payForArrearagePresenterProvider;

  private PayForArrearageComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Method references bound to this local evaluate their receiver right away, so it must be
    // non-null; build() has already ensured that.
    final AppComponent appComponent = builder.appComponent;
    // Each reference below calls the AppComponent again on every get(); only the DoubleCheck
    // wrapper caches the resulting model.
    this.payForArrearageModelProvider =
        DoubleCheck.provider(
            PayForArrearageModelFactory.newInstance(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.owePaymentModelProvider =
        DoubleCheck.provider(OwePaymentModelFactory.create(builder.module, payForArrearageModelProvider));
    this.owePaymentViewProvider = DoubleCheck.provider(OwePaymentViewFactory.create(builder.module));
    // Fully qualified because the imported di.module.AppealModelFactory has the same simple name;
    // this one builds the model, and the imported one adapts it below.
    this.appealModelProvider =
        DoubleCheck.provider(
            com.cysania.park.mvp.model.AppealModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.appealModel2Provider =
        DoubleCheck.provider(AppealModelFactory.create(builder.module, appealModelProvider));
    // The arguments are positional and must match the parameter order of the presenter factory.
    this.payForArrearagePresenterProvider =
        DoubleCheck.provider(
            PayForArrearagePresenterFactory.create(
                owePaymentModelProvider,
                owePaymentViewProvider,
                appComponent::rxErrorHandler,
                appComponent::appManager,
                appComponent::imageLoader,
                appComponent::application,
                appealModel2Provider));
  }

  /**
   * The first call builds both models, the view and the presenter; later calls reuse the cached
   * presenter.
   */
  public void inject(PayForArrearageActivity activity) {
    BaseActivityMembersInjector.injectPresenter(activity, payForArrearagePresenterProvider.get());
  }

  public static final class Builder {
    private ArrearageActivityModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if module or appComponent was never set.
     */
    public PayForArrearageComponentImpl build() {
      Preconditions.checkBuilderRequirement(module, ArrearageActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PayForArrearageComponentImpl(this);
    }

    public Builder module(ArrearageActivityModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
