/*
 * Supplies an OrderInfoView to Dagger by returning ParkingLotApplyModule.getView from the module
 * held since construction.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.OrderInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

 public final  class SupportServiceFactory implements Factory<OrderInfoView> {
  private final ParkingLotApplyModule component;

  public SupportServiceFactory(ParkingLotApplyModule component) {
    this.component = component;
  }

  @Override
  public OrderInfoView get() {
    return provideSupportService(component);
  }

  public static SupportServiceFactory create(ParkingLotApplyModule component) {
    return new SupportServiceFactory(component);
  }

  public static OrderInfoView provideSupportService(ParkingLotApplyModule component) {
    // Static so callers can use it directly; a null from getView throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(component.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
