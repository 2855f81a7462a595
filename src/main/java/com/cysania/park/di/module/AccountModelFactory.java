/*
 * Supplies a UserDetailsModel by pulling an AccountModel from the held provider and routing it
 * through the module's bindAccount. get and the static proxy share that path, and no result is
 * cached.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.mvp.model.AccountModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountModelFactory implements Factory<UserDetailsModel> {
  private final AccountAndSettingModule module;

  private final Provider<AccountModel> modelProvider;

  public AccountModelFactory(AccountAndSettingModule module, Provider<AccountModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static AccountModelFactory create(AccountAndSettingModule module,
      Provider<AccountModel> modelProvider) {
    return new AccountModelFactory(module, modelProvider);
  }

  public static UserDetailsModel proxyProvideAccountModel(AccountAndSettingModule instance,
      AccountModel model) {
    // bindAccount returns its argument unchanged, so this throws NullPointerException with the
    // message only when the provider handed back null.
    return Preconditions.checkNotNull(instance.bindAccount(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserDetailsModel get() {
    return proxyProvideAccountModel(module, modelProvider.get());
  }
}
