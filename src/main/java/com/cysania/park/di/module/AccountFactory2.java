/*
 * Supplies a UserDetailsModel to Dagger: get() asks the AccountModel provider for a model and
 * hands it to AccountModule2.bindAccount through the static provideAccount.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.mvp.model.AccountModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

 public final  class AccountFactory2 implements Factory<UserDetailsModel> {
  private final AccountModule2 component;

  private final Provider<AccountModel> modelProvider;

  public AccountFactory2(AccountModule2 component, Provider<AccountModel> modelProvider) {
    this.component = component;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserDetailsModel get() {
    // The provider is queried on every call, so any caching is up to that provider.
    return provideAccount(component, modelProvider.get());
  }

  public static AccountFactory2 create(AccountModule2 component, Provider<AccountModel> modelProvider) {
    return new AccountFactory2(component, modelProvider);
  }

  public static UserDetailsModel provideAccount(AccountModule2 component, AccountModel model) {
    // A null result from bindAccount makes checkNotNull throw NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(component.bindAccount(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
