/*
 * Supplies the PlateListView kept by WithdrawRecordModule, read through getDelegate on every get()
 * call.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.PlateListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawRecordProvidesFactory implements Factory<PlateListView> {
  private final WithdrawRecordModule module;

  public WithdrawRecordProvidesFactory(WithdrawRecordModule module) {
    this.module = module;
  }

  @Override
  public PlateListView get() {
    return provideValue(module);
  }

  public static WithdrawRecordProvidesFactory create(WithdrawRecordModule module) {
    return new WithdrawRecordProvidesFactory(module);
  }

  /**
   * Static entry point needing no factory instance. A null delegate throws NullPointerException
   * with the message text instead of being injected.
   */
  public static PlateListView provideValue(WithdrawRecordModule instance) {
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
