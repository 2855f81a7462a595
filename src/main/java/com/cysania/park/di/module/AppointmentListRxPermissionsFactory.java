/*
 * Exposes the RxPermissions instance from AppointmentListModule.provideRxPermissions as an
 * injectable binding. There are no other inputs, so get() forwards the stored module to the static
 * provider method.
 */
package com.cysania.park.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppointmentListRxPermissionsFactory implements Factory<RxPermissions> {
  private final AppointmentListModule module;

  public AppointmentListRxPermissionsFactory(AppointmentListModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(module);
  }

  public static AppointmentListRxPermissionsFactory create(AppointmentListModule module) {
    return new AppointmentListRxPermissionsFactory(module);
  }

  /**
   * If the module returns null, injection stops here with a NullPointerException carrying the
   * message below.
   */
  public static RxPermissions provideRxPermissions(AppointmentListModule instance) {
    return Preconditions.checkNotNull(instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
