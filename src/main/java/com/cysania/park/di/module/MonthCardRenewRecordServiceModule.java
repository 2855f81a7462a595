/*
 * Supplies a MonthCardRenewRecordView by calling MonthCardRenewRecordModule.getRepository. Because
 * it implements Factory, a caller can obtain the view through get() or through the static proxy.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.MonthCardRenewRecordView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MonthCardRenewRecordServiceModule
    implements Factory<MonthCardRenewRecordView> {
  private final MonthCardRenewRecordModule module;

  public MonthCardRenewRecordServiceModule(MonthCardRenewRecordModule module) {
    this.module = module;
  }

  @Override
  public MonthCardRenewRecordView get() {
    // Nothing is cached, so each get() calls the module again.
    return proxyProvideMonthCardRenewRecordView(module);
  }

  public static MonthCardRenewRecordServiceModule create(MonthCardRenewRecordModule module) {
    return new MonthCardRenewRecordServiceModule(module);
  }

  /** Proxies {@link MonthCardRenewRecordModule#getRepository()}. */
  public static MonthCardRenewRecordView proxyProvideMonthCardRenewRecordView(MonthCardRenewRecordModule instance) {
    // A null from getRepository throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.getRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
