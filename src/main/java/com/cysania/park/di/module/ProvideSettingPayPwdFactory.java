/*
 * Produces a RegisterModel2 by taking a SettingPayPwdModel from its provider and passing it
 * through FindPayPwdModule.asSettingPayPwd. The same module type also backs the PlateInputView
 * factory, so one module instance can serve both.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.RegisterModel2;
import com.cysania.park.mvp.model.SettingPayPwdModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSettingPayPwdFactory implements Factory<RegisterModel2> {
  private final FindPayPwdModule module;
  private final Provider<SettingPayPwdModel> modelProvider;

  public ProvideSettingPayPwdFactory(FindPayPwdModule module, Provider<SettingPayPwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvideSettingPayPwdFactory create(FindPayPwdModule module, Provider<SettingPayPwdModel> modelProvider) {
    return new ProvideSettingPayPwdFactory(module, modelProvider);
  }

  public static RegisterModel2 provideSettingPayPwd(FindPayPwdModule instance, SettingPayPwdModel model) {
    // Throws NullPointerException with this message if asSettingPayPwd yields null.
    return Preconditions.checkNotNull(instance.asSettingPayPwd(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RegisterModel2 get() {
    return provideSettingPayPwd(module, modelProvider.get());
  }
}
