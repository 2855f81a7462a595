/*
 * Supplies a ParkingOrderView from MessageSettingModule.getRepository. MessageSettingServiceModule
 * uses the same module type for the settings model. get() and the static proxy share one
 * null-checked call.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingOrderView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParkingOrderViewFactory implements Factory<ParkingOrderView> {
  private final MessageSettingModule module;

  public ParkingOrderViewFactory(MessageSettingModule module) {
    this.module = module;
  }

  @Override
  public ParkingOrderView get() {
    return proxyProvideParkingOrderView(module);
  }

  public static ParkingOrderViewFactory create(MessageSettingModule module) {
    return new ParkingOrderViewFactory(module);
  }

  /** Proxies {@link MessageSettingModule#getRepository()}. */
  public static ParkingOrderView proxyProvideParkingOrderView(MessageSettingModule instance) {
    // Throws NullPointerException with this message when getRepository returns null.
    return Preconditions.checkNotNull(
        instance.getRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
