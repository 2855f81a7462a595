/*
 * Each get() calls provideRxPermissions() on the stored module and rejects a null result.
 */
package com.cysania.park.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the RxPermissions of ParkModule.provideRxPermissions().
 */
public final class ParkRxPermissionsFactory implements Factory<RxPermissions> {
  private final ParkModule module;

  public ParkRxPermissionsFactory(ParkModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // No caching here, so whether callers share one RxPermissions depends on what
    // provideRxPermissions() returns on each call.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ParkRxPermissionsFactory create(ParkModule module) {
    return new ParkRxPermissionsFactory(module);
  }
}
