/*
 * Exposes the RxPermissions held by PermissionsModule, read through getRxPermissions, as an
 * injectable binding with no other inputs.
 */
package com.cysania.park.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PermissionsRxPermissionsFactory implements Factory<RxPermissions> {
  private final PermissionsModule module;

  public PermissionsRxPermissionsFactory(PermissionsModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(module);
  }

  public static PermissionsRxPermissionsFactory create(PermissionsModule module) {
    return new PermissionsRxPermissionsFactory(module);
  }

  /**
   * Static form usable without a factory. A null from the module throws NullPointerException with
   * the message below rather than being injected.
   */
  public static RxPermissions provideRxPermissions(PermissionsModule instance) {
    return Preconditions.checkNotNull(instance.getRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
