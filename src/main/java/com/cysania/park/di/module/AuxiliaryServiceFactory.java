/*
 * Supplies a LocationView to Dagger by reading RoadListModule.getView from the module instance
 * given at construction; it needs no provider.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.LocationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

 public final  class AuxiliaryServiceFactory implements Factory<LocationView> {
  private final RoadListModule component;

  public AuxiliaryServiceFactory(RoadListModule component) {
    this.component = component;
  }

  @Override
  public LocationView get() {
    return provideAuxiliaryService(component);
  }

  public static AuxiliaryServiceFactory create(RoadListModule component) {
    return new AuxiliaryServiceFactory(component);
  }

  public static LocationView provideAuxiliaryService(RoadListModule component) {
    // Throws NullPointerException with this message if getView returns null, so consumers never
    // receive a null view.
    return Preconditions.checkNotNull(component.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
