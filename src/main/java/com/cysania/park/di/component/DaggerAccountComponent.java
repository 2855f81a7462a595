/*
 * Wires the account screen. A single cached AccountModel, built from app component accessors, is
 * used in two ways: the AccountModule adapts it for the presenter, and it is also passed to the
 * presenter directly. The module supplies the view as well. inject then sets the cached presenter
 * on an AccountActivity.
 */
package com.cysania.park.di.component;

import com.cysania.park.di.module.AccountAltFactory;
import com.cysania.park.di.module.AccountModule;
import com.cysania.park.di.module.AccountProvidesFactory;
import com.cysania.park.mvp.model.AccountModel;
import com.cysania.park.mvp.model.AccountModelFactory;
import com.cysania.park.mvp.presenter.AccountPresenter;
import com.cysania.park.mvp.presenter.AccountPresenterFactory;
import com.cysania.park.mvp.ui.activity.AccountActivity;
import com.cysania.park.mvp.ui.activity.base.BaseTakePhotoActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the account screen from the app component and AccountModule.
 */
public final class DaggerAccountComponent {
  private Provider<AccountPresenter> accountPresenterProvider;

  private DaggerAccountComponent(AccountModule accountModule, AppComponent appComponent) {
    initialize(accountModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AccountModule accountModule, final AppComponent appComponent) {
    // This one cached provider is handed both to the module's factory and straight to the
    // presenter, so every get() on either path returns the same AccountModel instance.
    Provider<AccountModel> accountModelProvider = DoubleCheck.provider(
        AccountModelFactory.newInstance(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.accountPresenterProvider = DoubleCheck.provider(
        AccountPresenterFactory.create(
            DoubleCheck.provider(AccountAltFactory.create(accountModule, accountModelProvider)),
            DoubleCheck.provider(AccountProvidesFactory.create(accountModule)),
            appComponent::rxErrorHandler, appComponent::appManager, appComponent::imageLoader,
            appComponent::application, accountModelProvider));
  }

  public void inject(AccountActivity activity) {
    // The presenter is built on the first inject and reused for every later activity injected by
    // this component.
    BaseTakePhotoActivityMembersInjector.injectPresenter(activity, accountPresenterProvider.get());
  }

  public static final class Builder {
    private AccountModule accountModule;

    private AppComponent appComponent;

    private Builder() {}

    public DaggerAccountComponent build() {
      // The module is checked before the app component, and each missing one raises
      // IllegalStateException naming its type.
      Preconditions.checkBuilderRequirement(accountModule, AccountModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAccountComponent(accountModule, appComponent);
    }

    public Builder accountModule(AccountModule accountModule) {
      // Null is rejected immediately with NullPointerException, so build can only fail on a value
      // that was never set.
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
