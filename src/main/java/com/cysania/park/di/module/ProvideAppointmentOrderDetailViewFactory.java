/*
 * Supplies an AppointmentOrderDetailView2 by calling getDelegate on the
 * AppointmentOrderDetailDelegate it was built with. No provider is involved, so each get returns
 * whatever the delegate reports at that moment.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AppointmentOrderDetailView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAppointmentOrderDetailViewFactory implements Factory<AppointmentOrderDetailView2> {
  private final AppointmentOrderDetailDelegate module;

  public ProvideAppointmentOrderDetailViewFactory(AppointmentOrderDetailDelegate module) {
    this.module = module;
  }

  public static ProvideAppointmentOrderDetailViewFactory create(AppointmentOrderDetailDelegate module) {
    return new ProvideAppointmentOrderDetailViewFactory(module);
  }

  public static AppointmentOrderDetailView2 provideAppointmentOrderDetailView(AppointmentOrderDetailDelegate instance) {
    // Throws NullPointerException with this message if getDelegate returns null.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppointmentOrderDetailView2 get() {
    return provideAppointmentOrderDetailView(module);
  }
}
