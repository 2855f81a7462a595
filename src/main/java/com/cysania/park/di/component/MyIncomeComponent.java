/*
 * Builds the income screen's graph in one constructor pass. A model made from three AppComponent
 * services goes through MyIncomeDelegate to become an IncomeModel, the delegate also supplies the
 * IncomeView, and both join the app services in the presenter factory. Model, contract model, view
 * and presenter are each cached by DoubleCheck, while the services themselves are looked up again
 * whenever a provider built on them calls get().
 */
package com.cysania.park.di.component;

import com.cysania.park.contract.IncomeModel;
import com.cysania.park.contract.IncomeView;
import com.cysania.park.di.module.MyIncomeDelegate;
import com.cysania.park.di.module.MyIncomeFactory;
import com.cysania.park.di.module.ProvideMyIncomeViewFactory;
import com.cysania.park.mvp.model.MyIncomeModel;
import com.cysania.park.mvp.presenter.MyIncomePresenter;
import com.cysania.park.mvp.presenter.MyIncomePresenter_Factory;
import com.cysania.park.mvp.ui.activity.MyIncomeActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires MyIncomeActivity from the app component and MyIncomeDelegate; one presenter per component.
 */
public final class MyIncomeComponent {
  private Provider<MyIncomePresenter> myIncomePresenterProvider;

  private MyIncomeComponent(MyIncomeComponentBuilder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The lambda defers the three service calls until the first get().
    Provider<MyIncomeModel> modelProvider = DoubleCheck.provider(() -> new MyIncomeModel(
        appComponent.repositoryManager(), appComponent.gson(), appComponent.application()));
    Provider<IncomeModel> incomeModelProvider = DoubleCheck.provider(
        MyIncomeFactory.create(builder.module, modelProvider));
    Provider<IncomeView> viewProvider = DoubleCheck.provider(
        ProvideMyIncomeViewFactory.create(builder.module));
    // Argument order is model, view, error handler, app manager, image loader, application; the
    // factory takes them by position.
    this.myIncomePresenterProvider = DoubleCheck.provider(MyIncomePresenter_Factory.create(
        incomeModelProvider,
        viewProvider,
        appComponent::rxErrorHandler,
        appComponent::appManager,
        appComponent::imageLoader,
        appComponent::application));
  }

  public static MyIncomeComponentBuilder newBuilder() {
    return new MyIncomeComponentBuilder();
  }

  public void inject(MyIncomeActivity activity) {
    // Every call on one component injects the same presenter.
    BaseActivityMembersInjector.injectPresenter(activity, myIncomePresenterProvider.get());
  }

  public static final class MyIncomeComponentBuilder {
    private AppComponent appComponent;

    private MyIncomeDelegate module;

    private MyIncomeComponentBuilder() {}

    public MyIncomeComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MyIncomeComponentBuilder setModule(MyIncomeDelegate module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException if a setter was skipped, naming MyIncomeDelegate first when
     * both are missing.
     */
    public MyIncomeComponent build() {
      Preconditions.checkBuilderRequirement(module, MyIncomeDelegate.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MyIncomeComponent(this);
    }
  }
}
