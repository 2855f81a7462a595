/*
 * Supplies a LocationInfoView by reading MakeAppointmentModule's getComponent on each call, with
 * no model provider involved.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.LocationInfoView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationInfoViewFactory implements Factory<LocationInfoView> {
  /**
   * Holds the module, not a view; the view comes from its getComponent.
   */
  private final MakeAppointmentModule component;

  public LocationInfoViewFactory(MakeAppointmentModule component) {
    this.component = component;
  }

  public static LocationInfoViewFactory create(MakeAppointmentModule component) {
    return new LocationInfoViewFactory(component);
  }

  public static LocationInfoView proxyProvideLocationInfoView(MakeAppointmentModule instance) {
    // If getComponent yields null, this throws NullPointerException with the message instead of
    // returning null.
    return Preconditions.checkNotNull(instance.getComponent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocationInfoView get() {
    return proxyProvideLocationInfoView(component);
  }
}
