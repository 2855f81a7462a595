/*
 * Supplies the EmptyView kept by InvoiceDetailModule, returned by getDelegate. It is the view
 * counterpart to InvoiceDetailFactory, which works from the same module type.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.EmptyView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceDetailProvidesFactory implements Factory<EmptyView> {
  private final InvoiceDetailModule module;

  public InvoiceDetailProvidesFactory(InvoiceDetailModule module) {
    this.module = module;
  }

  @Override
  public EmptyView get() {
    return provideValue(module);
  }

  public static InvoiceDetailProvidesFactory create(InvoiceDetailModule module) {
    return new InvoiceDetailProvidesFactory(module);
  }

  /**
   * A null from getDelegate triggers a NullPointerException with the message text.
   */
  public static EmptyView provideValue(InvoiceDetailModule instance) {
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
