/*
 * Dagger factory that reads the RoadListView from AppointmentListModule on every get(), through
 * the static proxy.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.RoadListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the RoadListView held by AppointmentListModule.
 */
public final class AppointmentListModuleProvideView implements Factory<RoadListView> {
  private final AppointmentListModule module;

  public AppointmentListModuleProvideView(AppointmentListModule module) {
    this.module = module;
  }

  @Override
  public RoadListView get() {
    return proxyGetView(module);
  }

  public static AppointmentListModuleProvideView create(AppointmentListModule module) {
    return new AppointmentListModuleProvideView(module);
  }

  /**
   * Static form of get(); throws NullPointerException if the module's getView returns null.
   */
  public static RoadListView proxyGetView(AppointmentListModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
