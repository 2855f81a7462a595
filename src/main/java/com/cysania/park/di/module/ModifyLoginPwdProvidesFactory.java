/*
 * Supplies the CarInfoView held by ModifyLoginPwdModule through getDelegate. No model provider is
 * involved.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.CarInfoView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyLoginPwdProvidesFactory implements Factory<CarInfoView> {
  private final ModifyLoginPwdModule module;

  public ModifyLoginPwdProvidesFactory(ModifyLoginPwdModule module) {
    this.module = module;
  }

  @Override
  public CarInfoView get() {
    return provideValue(module);
  }

  public static ModifyLoginPwdProvidesFactory create(ModifyLoginPwdModule module) {
    return new ModifyLoginPwdProvidesFactory(module);
  }

  /**
   * Static form usable without an instance. A null delegate becomes a NullPointerException with
   * the message below rather than an injected null.
   */
  public static CarInfoView provideValue(ModifyLoginPwdModule instance) {
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
