/*
 * Supplies a ParkingLotDetailView to Dagger by returning PublishParkingLotModule.getView from the
 * module instance held since construction.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingLotDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

 public final  class LastServiceFactory implements Factory<ParkingLotDetailView> {
  private final PublishParkingLotModule component;

  public LastServiceFactory(PublishParkingLotModule component) {
    this.component = component;
  }

  @Override
  public ParkingLotDetailView get() {
    return provideLastService(component);
  }

  public static LastServiceFactory create(PublishParkingLotModule component) {
    return new LastServiceFactory(component);
  }

  public static ParkingLotDetailView provideLastService(PublishParkingLotModule component) {
    // A null from getView throws NullPointerException with this message rather than reaching the
    // consumer.
    return Preconditions.checkNotNull(component.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
