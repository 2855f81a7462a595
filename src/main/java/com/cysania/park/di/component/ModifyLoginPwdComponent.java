/*
 * Builds the change-login-password graph: a cached model built from app services, a cached view
 * from ModifyLoginPwdModule, and a cached presenter that inject hands to the activity. The builder
 * passes the module and AppComponent straight to the constructor, which forwards them to
 * initialize. App services are reached through method references that call the AppComponent on
 * each get().
 */
package com.cysania.park.di.component;

import com.cysania.park.contract.StringRequestModel;
import com.cysania.park.di.module.ModifyLoginPwdModule;
import com.cysania.park.di.module.ModifyLoginPwdProvidesFactory;
import com.cysania.park.mvp.model.ModifyLoginPwdModel;
import com.cysania.park.mvp.model.ModifyLoginPwdModelFactory;
import com.cysania.park.mvp.presenter.ModifyLoginPwdPresenter;
import com.cysania.park.mvp.presenter.ModifyLoginPwdPresenterFactory;
import com.cysania.park.mvp.ui.activity.ModifyLoginPwdActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the change-login-password screen from the app component and ModifyLoginPwdModule.
 */
public final class ModifyLoginPwdComponent {
  /**
   * Only field; the model and view providers exist only as locals captured inside this provider's
   * chain.
   */
  private Provider<ModifyLoginPwdPresenter> modifyLoginPwdPresenterProvider;

  private ModifyLoginPwdComponent(ModifyLoginPwdModule module, AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ModifyLoginPwdModule module, final AppComponent appComponent) {
    Provider<ModifyLoginPwdModel> modifyLoginPwdModelProvider = DoubleCheck.provider(
        ModifyLoginPwdModelFactory.newInstance(appComponent::repositoryManager, appComponent::gson,
            appComponent::application));
    // This method reference adapts the model provider to the contract type; each get() delegates
    // to the cached provider, so the presenter sees the same model instance.
    Provider<StringRequestModel> stringRequestModelProvider = modifyLoginPwdModelProvider::get;
    // Positional arguments: model, view, error handler, app manager, image loader, application.
    // The view provider is cached inline, so one view serves this component.
    this.modifyLoginPwdPresenterProvider = DoubleCheck.provider(
        ModifyLoginPwdPresenterFactory.create(stringRequestModelProvider,
            DoubleCheck.provider(ModifyLoginPwdProvidesFactory.create(module)),
            appComponent::rxErrorHandler, appComponent::appManager, appComponent::imageLoader,
            appComponent::application));
  }

  public void inject(ModifyLoginPwdActivity activity) {
    // Repeated inject calls on one component reuse the presenter made on the first call.
    BaseActivityMembersInjector.injectPresenter(activity, modifyLoginPwdPresenterProvider.get());
  }

  public static final class Builder {
    private ModifyLoginPwdModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if either setter was skipped; the module is checked first.
     */
    public ModifyLoginPwdComponent build() {
      Preconditions.checkBuilderRequirement(module, ModifyLoginPwdModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ModifyLoginPwdComponent(module, appComponent);
    }

    public Builder module(ModifyLoginPwdModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
