/*
 * Builds the month card renew screen's graph in one constructor pass from
 * MonthCardRenewComponentBuilder. Two models are made from the same AppComponent services. The
 * renew model is handed to the module to yield MonthCardRenewModel2, and the apply model is handed
 * to it to yield MonthCardModel. The module also supplies the view, every node is cached by
 * DoubleCheck, and inject passes the presenter to the base activity.
 */
package com.cysania.park.di.component;

import com.cysania.park.contract.MonthCardModel;
import com.cysania.park.contract.MonthCardRenewModel2;
import com.cysania.park.contract.MonthCardRuleView;
import com.cysania.park.di.module.MonthCardApplyFactory2;
import com.cysania.park.di.module.MonthCardModule2;
import com.cysania.park.di.module.MonthCardRenewComponentFactory;
import com.cysania.park.di.module.MonthCardRenewFactory;
import com.cysania.park.mvp.model.MonthCardApplyModel;
import com.cysania.park.mvp.model.MonthCardApplyModelFactory;
import com.cysania.park.mvp.model.MonthCardRenewModel;
import com.cysania.park.mvp.presenter.MonthCardRenewPresenter;
import com.cysania.park.mvp.presenter.MonthCardRenewPresenter_Factory;
import com.cysania.park.mvp.ui.activity.MonthCardRenewActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires MonthCardRenewActivity from the app component and MonthCardModule2. The renew model and the
 * apply model (for the charge rules) exist once per component, plus one presenter.
 */
public final class MonthCardRenewComponent {
  private Provider<MonthCardRenewPresenter> presenterProvider;

  private MonthCardRenewComponent(MonthCardRenewComponentBuilder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The lambda reads the three app services only when the model is first asked for; DoubleCheck
    // keeps that result.
    Provider<MonthCardRenewModel> renewModelProvider = DoubleCheck.provider(() -> new MonthCardRenewModel(
        appComponent.repositoryManager(), appComponent.gson(), appComponent.application()));
    Provider<MonthCardRenewModel2> monthCardRenewModel2Provider = DoubleCheck.provider(
        MonthCardRenewFactory.create(builder.module, renewModelProvider));
    Provider<MonthCardRuleView> viewProvider = DoubleCheck.provider(
        MonthCardRenewComponentFactory.create(builder.module));
    // Built through the factory with method references, unlike the lambda above; both routes ask
    // the AppComponent for the same three services.
    Provider<MonthCardApplyModel> applyModelProvider = DoubleCheck.provider(
        MonthCardApplyModelFactory.newInstance(
            appComponent::repositoryManager, appComponent::gson, appComponent::application));
    Provider<MonthCardModel> monthCardModelProvider = DoubleCheck.provider(
        MonthCardApplyFactory2.create(builder.module, applyModelProvider));
    // Seven positional arguments; the MonthCardModel from the apply model comes last, after the
    // standard six.
    this.presenterProvider = DoubleCheck.provider(MonthCardRenewPresenter_Factory.create(
        monthCardRenewModel2Provider,
        viewProvider,
        appComponent::rxErrorHandler,
        appComponent::appManager,
        appComponent::imageLoader,
        appComponent::application,
        monthCardModelProvider));
  }

  public static MonthCardRenewComponentBuilder newBuilder() {
    return new MonthCardRenewComponentBuilder();
  }

  public void inject(MonthCardRenewActivity activity) {
    // Later inject calls reuse the presenter made on the first.
    BaseActivityMembersInjector.injectPresenter(activity, presenterProvider.get());
  }

  public static final class MonthCardRenewComponentBuilder {
    private AppComponent appComponent;

    private MonthCardModule2 module;

    private MonthCardRenewComponentBuilder() {}

    /**
     * A null argument throws NullPointerException here; a skipped setter surfaces in build
     * instead.
     */
    public MonthCardRenewComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MonthCardRenewComponentBuilder setModule(MonthCardModule2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Checks the module before appComponent, so when both are missing the IllegalStateException
     * names the module class.
     */
    public MonthCardRenewComponent build() {
      Preconditions.checkBuilderRequirement(module, MonthCardModule2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MonthCardRenewComponent(this);
    }
  }
}
