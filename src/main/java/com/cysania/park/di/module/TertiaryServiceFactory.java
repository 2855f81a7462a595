/*
 * Supplies a ParkingLotDetailView2 to Dagger by returning MyParkingLotDetailModule.getView;
 * MyParkingLotDetail1Factory binds the matching model through the same module type.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingLotDetailView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

 public final  class TertiaryServiceFactory implements Factory<ParkingLotDetailView2> {
  private final MyParkingLotDetailModule component;

  public TertiaryServiceFactory(MyParkingLotDetailModule component) {
    this.component = component;
  }

  @Override
  public ParkingLotDetailView2 get() {
    return provideTertiaryService(component);
  }

  public static TertiaryServiceFactory create(MyParkingLotDetailModule component) {
    return new TertiaryServiceFactory(component);
  }

  public static ParkingLotDetailView2 provideTertiaryService(MyParkingLotDetailModule component) {
    // A null result throws NullPointerException with this message, so get() never returns null.
    return Preconditions.checkNotNull(component.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
