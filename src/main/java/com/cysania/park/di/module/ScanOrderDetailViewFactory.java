/*
 * Supplies a ScanOrderDetailView by reading ScanModule's getComponent on each call;
 * ScanPayDetailModelFactory uses the same module type for its model.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ScanOrderDetailView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanOrderDetailViewFactory implements Factory<ScanOrderDetailView> {
  /**
   * Holds the module, so each get reaches back into it for the view.
   */
  private final ScanModule component;

  public ScanOrderDetailViewFactory(ScanModule component) {
    this.component = component;
  }

  public static ScanOrderDetailViewFactory create(ScanModule component) {
    return new ScanOrderDetailViewFactory(component);
  }

  public static ScanOrderDetailView proxyProvideScanOrderDetailView(ScanModule instance) {
    // Null yields NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getComponent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ScanOrderDetailView get() {
    return proxyProvideScanOrderDetailView(component);
  }
}
