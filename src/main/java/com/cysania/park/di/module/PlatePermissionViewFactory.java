/*
 * Supplies a PlatePermissionView from ParkModule.getRepository. It pairs with BerthFactory, which
 * takes the model side from the same module type.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.PlatePermissionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlatePermissionViewFactory implements Factory<PlatePermissionView> {
  private final ParkModule module;

  public PlatePermissionViewFactory(ParkModule module) {
    this.module = module;
  }

  @Override
  public PlatePermissionView get() {
    return proxyProvidePlatePermissionView(module);
  }

  public static PlatePermissionViewFactory create(ParkModule module) {
    return new PlatePermissionViewFactory(module);
  }

  /** Proxies {@link ParkModule#getRepository()}. */
  public static PlatePermissionView proxyProvidePlatePermissionView(ParkModule instance) {
    // A null from getRepository throws NullPointerException with this message; any other value
    // passes through unchanged.
    return Preconditions.checkNotNull(
        instance.getRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
