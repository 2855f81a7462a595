/*
 * Supplies RxPermissions to Dagger by calling CalculateRouteModule.provideRxPermissions on the
 * module instance it was built with; it takes no other inputs.
 */
package com.cysania.park.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

 public final  class ActivityPermissionsFactory implements Factory<RxPermissions> {
  private final CalculateRouteModule component;

  public ActivityPermissionsFactory(CalculateRouteModule component) {
    this.component = component;
  }

  @Override
  public RxPermissions get() {
    return provideActivityPermissions(component);
  }

  public static ActivityPermissionsFactory create(CalculateRouteModule component) {
    return new ActivityPermissionsFactory(component);
  }

  /**
   * Static so callers can use it without a factory instance; a null from the module throws
   * NullPointerException with this message.
   */
  public static RxPermissions provideActivityPermissions(CalculateRouteModule component) {
    return Preconditions.checkNotNull(component.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
