/*
 * get() takes an AccountModel from the provider and hands it to the static
 * provideUserDetailsModel, which calls LoginModule.bindAccount and rejects a null result. Because
 * that step is static, it can bind a module and a model without building a factory.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.mvp.model.AccountModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies UserDetailsModel by passing an AccountModel through LoginModule.bindAccount.
 */
public final class UserDetailsModelFactory implements Factory<UserDetailsModel> {
  private final LoginModule module;

  private final Provider<AccountModel> modelProvider;

  public UserDetailsModelFactory(LoginModule module, Provider<AccountModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserDetailsModel get() {
    return provideUserDetailsModel(module, modelProvider.get());
  }

  public static UserDetailsModelFactory create(LoginModule module,
      Provider<AccountModel> modelProvider) {
    return new UserDetailsModelFactory(module, modelProvider);
  }

  /**
   * The null check covers what bindAccount returns, not its input; a null instance throws
   * NullPointerException on the call itself.
   */
  public static UserDetailsModel provideUserDetailsModel(LoginModule instance, AccountModel model) {
    return Preconditions.checkNotNull(instance.bindAccount(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
