/*
 * The constructor does all the wiring: a model built directly from the app component's repository,
 * Gson and Application, a VerifyCodeModel made from that model and the binder, a PhoneView from
 * the binder, and a presenter joining them with app services. Only the presenter provider is kept
 * as a field, since the other providers are captured by the presenter factory; inject hands that
 * presenter to the activity.
 */
package com.cysania.park.di.component;

import com.cysania.park.contract.PhoneView;
import com.cysania.park.contract.VerifyCodeModel;
import com.cysania.park.di.module.ApplyPayForOtherBinder;
import com.cysania.park.di.module.ApplyPayForOtherFactory;
import com.cysania.park.di.module.PhoneViewFactory;
import com.cysania.park.mvp.model.ApplyPayForOtherModel;
import com.cysania.park.mvp.presenter.ApplyPayForOtherPresenter;
import com.cysania.park.mvp.presenter.ApplyPayForOtherPresenterFactory;
import com.cysania.park.mvp.ui.activity.ApplyPayForOtherActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires ApplyPayForOtherActivity from the app component and ApplyPayForOtherBinder; one presenter
 * per component.
 */
public final class ApplyPayForOtherComponent {
  private Provider<ApplyPayForOtherPresenter> presenterProvider;

  private ApplyPayForOtherComponent(ApplyPayForOtherComponentBuilder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The lambda runs on the first get, not here, and DoubleCheck then returns that same model
    // every time; values from the app component are not null-checked.
    Provider<ApplyPayForOtherModel> modelProvider = DoubleCheck.provider(() -> new ApplyPayForOtherModel(
        appComponent.repositoryManager(), appComponent.gson(), appComponent.application()));
    Provider<VerifyCodeModel> verifyCodeModelProvider = DoubleCheck.provider(
        ApplyPayForOtherFactory.create(builder.module, modelProvider));
    Provider<PhoneView> viewProvider = DoubleCheck.provider(PhoneViewFactory.create(builder.module));
    // Presenter arguments in order: verify-code model, phone view, error handler, app manager,
    // image loader, Application.
    this.presenterProvider = DoubleCheck.provider(ApplyPayForOtherPresenterFactory.create(
        verifyCodeModelProvider,
        viewProvider,
        appComponent::rxErrorHandler,
        appComponent::appManager,
        appComponent::imageLoader,
        appComponent::application));
  }

  public static ApplyPayForOtherComponentBuilder newBuilder() {
    return new ApplyPayForOtherComponentBuilder();
  }

  public void inject(ApplyPayForOtherActivity activity) {
    // Every inject call receives the same cached presenter.
    BaseActivityMembersInjector.injectPresenter(activity, presenterProvider.get());
  }

  public static final class ApplyPayForOtherComponentBuilder {
    private AppComponent appComponent;

    private ApplyPayForOtherBinder module;

    private ApplyPayForOtherComponentBuilder() {}

    public ApplyPayForOtherComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ApplyPayForOtherComponentBuilder setModule(ApplyPayForOtherBinder module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws an IllegalStateException if the binder or app component was never set; the setters
     * already reject null.
     */
    public ApplyPayForOtherComponent build() {
      Preconditions.checkBuilderRequirement(module, ApplyPayForOtherBinder.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ApplyPayForOtherComponent(this);
    }
  }
}
