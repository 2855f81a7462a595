/*
 * Supplies a LoginModel3 by taking a RegisterModel from its provider and passing it through
 * AccountModule3.asRegister. get() and the static proxyAsRegister follow the same route. A null
 * from asRegister becomes a NullPointerException.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.LoginModel3;
import com.cysania.park.mvp.model.RegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginModelFactory implements Factory<LoginModel3> {
  private final AccountModule3 module;

  private final Provider<RegisterModel> modelProvider;

  public LoginModelFactory(AccountModule3 module, Provider<RegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginModel3 get() {
    // Each call fetches from the provider again.
    return proxyAsRegister(module, modelProvider.get());
  }

  public static LoginModelFactory create(
      AccountModule3 module, Provider<RegisterModel> modelProvider) {
    return new LoginModelFactory(module, modelProvider);
  }

  /** Proxies {@link AccountModule3#asRegister(RegisterModel)}. */
  public static LoginModel3 proxyAsRegister(
      AccountModule3 instance, RegisterModel model) {
    // The message states the rule being enforced: the module method may not yield null.
    return Preconditions.checkNotNull(
        instance.asRegister(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
