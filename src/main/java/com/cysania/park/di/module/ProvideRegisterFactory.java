/*
 * Yields a LoginModel3 by fetching a RegisterModel from its provider and running it through
 * LoginModule.asRegister. The module and provider are fixed at construction, and a new fetch
 * happens on every get.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.LoginModel3;
import com.cysania.park.mvp.model.RegisterModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideRegisterFactory implements Factory<LoginModel3> {
  private final LoginModule module;
  private final Provider<RegisterModel> modelProvider;

  public ProvideRegisterFactory(LoginModule module, Provider<RegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvideRegisterFactory create(LoginModule module, Provider<RegisterModel> modelProvider) {
    return new ProvideRegisterFactory(module, modelProvider);
  }

  public static LoginModel3 provideRegister(LoginModule instance, RegisterModel model) {
    // Throws NullPointerException with this message if asRegister returns null.
    return Preconditions.checkNotNull(instance.asRegister(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoginModel3 get() {
    return provideRegister(module, modelProvider.get());
  }
}
