/*
 * Dagger factory that asks AuthCarModule for its VehicleLicenseView on each get(), without
 * caching.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.VehicleLicenseView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the VehicleLicenseView held by AuthCarModule.
 */
public final class AuthCarViewFactory implements Factory<VehicleLicenseView> {
  private final AuthCarModule module;

  public AuthCarViewFactory(AuthCarModule module) {
    this.module = module;
  }

  @Override
  public VehicleLicenseView get() {
    // A null view fails here with NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthCarViewFactory create(AuthCarModule module) {
    return new AuthCarViewFactory(module);
  }
}
