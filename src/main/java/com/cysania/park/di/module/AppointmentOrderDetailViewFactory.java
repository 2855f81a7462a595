/*
 * Supplies an AppointmentOrderDetailView by calling getComponent on a
 * MyParkingLotOrderDetailBinder and refusing a null result. get() and the static proxy run the
 * same code, so callers without a factory instance get the same null check.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AppointmentOrderDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppointmentOrderDetailViewFactory
    implements Factory<AppointmentOrderDetailView> {
  private final MyParkingLotOrderDetailBinder module;

  public AppointmentOrderDetailViewFactory(MyParkingLotOrderDetailBinder module) {
    this.module = module;
  }

  @Override
  public AppointmentOrderDetailView get() {
    return proxyProvideAppointmentOrderDetailView(module);
  }

  public static AppointmentOrderDetailViewFactory create(
      MyParkingLotOrderDetailBinder module) {
    return new AppointmentOrderDetailViewFactory(module);
  }

  /** Proxies {@link MyParkingLotOrderDetailBinder#getComponent()}. */
  public static AppointmentOrderDetailView proxyProvideAppointmentOrderDetailView(
      MyParkingLotOrderDetailBinder instance) {
    // Throws NullPointerException with this message when getComponent returns null; otherwise the
    // module's object is returned unchanged.
    return Preconditions.checkNotNull(
        instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
