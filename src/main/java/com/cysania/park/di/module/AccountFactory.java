/*
 * Builds the UserDetailsModel binding from two inputs kept for the factory's lifetime: a
 * FindPayPwdModule and a provider of AccountModel. Each get() asks the provider for a model and
 * hands it to provideAccount, which fails fast on null.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.mvp.model.AccountModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies UserDetailsModel by passing an AccountModel through FindPayPwdModule.adaptAccount.
 */
public final class AccountFactory implements Factory<UserDetailsModel> {
  private final FindPayPwdModule module;

  private final Provider<AccountModel> modelProvider;

  public AccountFactory(FindPayPwdModule module, Provider<AccountModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserDetailsModel get() {
    return provideAccount(module, modelProvider.get());
  }

  public static AccountFactory create(FindPayPwdModule module,
      Provider<AccountModel> modelProvider) {
    return new AccountFactory(module, modelProvider);
  }

  /**
   * Static, so a caller holding both arguments can run the provision without a factory. If
   * adaptAccount returns null, a NullPointerException with the message below is thrown.
   */
  public static UserDetailsModel provideAccount(FindPayPwdModule instance, AccountModel model) {
    return Preconditions.checkNotNull(instance.adaptAccount(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
