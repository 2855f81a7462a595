/*
 * Supplies the BaseDialogView held by BindWithdrawAccountModule, read through getDelegate each
 * time get() runs.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.BaseDialogView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindWithdrawAccountProvidesFactory implements Factory<BaseDialogView> {
  private final BindWithdrawAccountModule module;

  public BindWithdrawAccountProvidesFactory(BindWithdrawAccountModule module) {
    this.module = module;
  }

  @Override
  public BaseDialogView get() {
    return provideValue(module);
  }

  public static BindWithdrawAccountProvidesFactory create(BindWithdrawAccountModule module) {
    return new BindWithdrawAccountProvidesFactory(module);
  }

  /**
   * Static entry point usable without a factory instance. A null delegate causes a
   * NullPointerException carrying the message below rather than a null injection.
   */
  public static BaseDialogView provideValue(BindWithdrawAccountModule instance) {
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
