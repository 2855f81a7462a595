/*
 * Produces a UserDetailsModel for injection by taking an AccountModel from a provider and passing
 * it through AccountModule.adaptAccount. get() hands off to the static provideAccount, which
 * rejects a null result.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.mvp.model.AccountModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountAltFactory implements Factory<UserDetailsModel> {
  private final AccountModule module;

  private final Provider<AccountModel> modelProvider;

  public AccountAltFactory(AccountModule module, Provider<AccountModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Asks modelProvider for an AccountModel on each call rather than caching one, so any reuse of
   * the model depends on that provider.
   */
  @Override
  public UserDetailsModel get() {
    return provideAccount(module, modelProvider.get());
  }

  public static AccountAltFactory create(AccountModule module,
      Provider<AccountModel> modelProvider) {
    return new AccountAltFactory(module, modelProvider);
  }

  public static UserDetailsModel provideAccount(AccountModule instance, AccountModel model) {
    return Preconditions.checkNotNull(instance.adaptAccount(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
