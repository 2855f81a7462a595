/*
 * Builds the renew record screen's graph in one constructor pass. A record model made from the
 * AppComponent's repository manager, Gson and Application is handed to MonthCardRenewRecordModule
 * to yield MonthCardRenewRecordModel2. The module also gives the view, and both go with the app
 * services to the presenter factory. Each node is cached by DoubleCheck for the component's life,
 * build returns the MonthCardRenewRecordComponent2 type, and inject puts the presenter into the
 * keep-title base activity.
 */
package com.cysania.park.di.component;

import com.cysania.park.contract.MonthCardRenewRecordModel2;
import com.cysania.park.contract.MonthCardRenewRecordView;
import com.cysania.park.di.module.MonthCardRenewRecordFactory;
import com.cysania.park.di.module.MonthCardRenewRecordModule;
import com.cysania.park.di.module.MonthCardRenewRecordServiceModule;
import com.cysania.park.mvp.model.MonthCardRenewRecordModel;
import com.cysania.park.mvp.presenter.MonthCardRenewRecordPresenter;
import com.cysania.park.mvp.presenter.MonthCardRenewRecordPresenterFactory;
import com.cysania.park.mvp.ui.activity.MonthCardRenewRecordActivity;
import com.cysania.park.mvp.ui.activity.base.BaseKeepTitleActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires MonthCardRenewRecordActivity from the app component and MonthCardRenewRecordModule; one
 * presenter per component.
 */
public final class MonthCardRenewRecordComponent implements MonthCardRenewRecordComponent2 {
  private Provider<MonthCardRenewRecordPresenter> presenterProvider;

  private MonthCardRenewRecordComponent(MonthCardRenewRecordComponentBuilder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The services are read only when the model is first requested; later gets return the cached
    // model.
    Provider<MonthCardRenewRecordModel> modelProvider = DoubleCheck.provider(() -> new MonthCardRenewRecordModel(
        appComponent.repositoryManager(), appComponent.gson(), appComponent.application()));
    Provider<MonthCardRenewRecordModel2> recordModelProvider = DoubleCheck.provider(
        MonthCardRenewRecordFactory.create(builder.module, modelProvider));
    // MonthCardRenewRecordServiceModule.create receives the module and yields the view provider.
    Provider<MonthCardRenewRecordView> viewProvider = DoubleCheck.provider(
        MonthCardRenewRecordServiceModule.create(builder.module));
    // Six positional arguments: model, view, error handler, app manager, image loader,
    // application.
    this.presenterProvider = DoubleCheck.provider(MonthCardRenewRecordPresenterFactory.create(
        recordModelProvider,
        viewProvider,
        appComponent::rxErrorHandler,
        appComponent::appManager,
        appComponent::imageLoader,
        appComponent::application));
  }

  public static MonthCardRenewRecordComponentBuilder newBuilder() {
    return new MonthCardRenewRecordComponentBuilder();
  }

  @Override
  public void inject(MonthCardRenewRecordActivity monthCardRenewRecordActivity) {
    // The presenter field is set through the keep-title base class's injector; the first call
    // builds the presenter and later ones reuse it.
    BaseKeepTitleActivityMembersInjector.injectPresenter(monthCardRenewRecordActivity, presenterProvider.get());
  }

  public static final class MonthCardRenewRecordComponentBuilder {
    private AppComponent appComponent;

    private MonthCardRenewRecordModule module;

    private MonthCardRenewRecordComponentBuilder() {}

    public MonthCardRenewRecordComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MonthCardRenewRecordComponentBuilder setModule(MonthCardRenewRecordModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Returns the interface type; skipping either setter throws IllegalStateException, with the
     * module checked first.
     */
    public MonthCardRenewRecordComponent2 build() {
      Preconditions.checkBuilderRequirement(module, MonthCardRenewRecordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MonthCardRenewRecordComponent(this);
    }
  }
}
