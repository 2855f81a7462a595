/*
 * Builds the feedback-screen presenter as one nested expression and injects it into the activity.
 * The presenter takes four groups of dependencies: a suggest-model chain, where the module wraps a
 * memoized model built from the AppComponent; a module-only data provider; the app-wide objects;
 * and an account-model chain built the same way. Each module and model provider is
 * DoubleCheck-memoized, so each model exists at most once per component.
 */
package com.cysania.park.di.component;

import com.cysania.park.di.module.DataModuleStoreFactory;
import com.cysania.park.di.module.ProvideAccountFactory;
import com.cysania.park.di.module.ProvideSuggestFactory;
import com.cysania.park.di.module.SuggestDelegate;
import com.cysania.park.mvp.model.AccountModelFactory;
import com.cysania.park.mvp.model.SuggestModelFactory;
import com.cysania.park.mvp.presenter.SuggestPresenter;
import com.cysania.park.mvp.presenter.SuggestPresenterFactory;
import com.cysania.park.mvp.ui.activity.SuggestActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the feedback screen from the app component and SuggestDelegate.
 */
public final class DaggerSuggestComponent {
  /**
   * The only field. Every other provider lives only inside the expression in initialize.
   */
  private Provider<SuggestPresenter> suggestPresenterProvider;

  private DaggerSuggestComponent(SuggestDelegate module, AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The suggest chain goes in as the first argument and the account chain as the last. The
   * AppComponent is read through method references on each get, with no caching below the
   * DoubleCheck wrappers.
   */
  private void initialize(final SuggestDelegate module, final AppComponent appComponent) {
    this.suggestPresenterProvider = DoubleCheck.provider(
        SuggestPresenterFactory.create(
            DoubleCheck.provider(ProvideSuggestFactory.create(module, DoubleCheck.provider(
                SuggestModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)))),
            DoubleCheck.provider(DataModuleStoreFactory.create(module)),
            appComponent::rxErrorHandler, appComponent::appManager, appComponent::imageLoader,
            appComponent::application,
            DoubleCheck.provider(ProvideAccountFactory.create(module, DoubleCheck.provider(
                AccountModelFactory.newInstance(appComponent::repositoryManager, appComponent::gson, appComponent::application))))));
  }

  /**
   * Repeated calls on one component inject the same presenter. The first call triggers
   * construction of both model chains.
   */
  public void inject(SuggestActivity activity) {
    BaseActivityMembersInjector.injectPresenter(activity, suggestPresenterProvider.get());
  }

  public static final class Builder {
    private SuggestDelegate module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type if accountSuggestModule or appComponent
     * was never called.
     */
    public DaggerSuggestComponent build() {
      Preconditions.checkBuilderRequirement(module, SuggestDelegate.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSuggestComponent(module, appComponent);
    }

    /**
     * Rejects null at once. A later call replaces the stored module.
     */
    public Builder accountSuggestModule(SuggestDelegate module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
