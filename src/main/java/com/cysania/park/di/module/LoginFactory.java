/*
 * Adapts a provider-supplied LoginModel into the LoginModel2 binding through
 * LoginModule.adaptLogin. get() pulls one model per call and forwards it, with the stored module,
 * to the static provideLogin.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.LoginModel2;
import com.cysania.park.mvp.model.LoginModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginFactory implements Factory<LoginModel2> {
  private final LoginModule module;

  private final Provider<LoginModel> modelProvider;

  public LoginFactory(LoginModule module, Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginModel2 get() {
    return provideLogin(module, modelProvider.get());
  }

  public static LoginFactory create(LoginModule module, Provider<LoginModel> modelProvider) {
    return new LoginFactory(module, modelProvider);
  }

  /**
   * Rejects a null adapter result with a NullPointerException and the message below.
   */
  public static LoginModel2 provideLogin(LoginModule instance, LoginModel model) {
    return Preconditions.checkNotNull(instance.adaptLogin(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
