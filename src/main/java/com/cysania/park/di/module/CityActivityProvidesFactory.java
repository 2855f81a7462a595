/*
 * Supplies a ParkingRecordModel2 taken from CityActivityModule.getDelegate. It shares its module
 * type with SelectCityFactory, which adapts a model through the same class.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingRecordModel2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CityActivityProvidesFactory implements Factory<ParkingRecordModel2> {
  private final CityActivityModule module;

  public CityActivityProvidesFactory(CityActivityModule module) {
    this.module = module;
  }

  @Override
  public ParkingRecordModel2 get() {
    return provideValue(module);
  }

  public static CityActivityProvidesFactory create(CityActivityModule module) {
    return new CityActivityProvidesFactory(module);
  }

  /**
   * A null from getDelegate raises a NullPointerException with the message text.
   */
  public static ParkingRecordModel2 provideValue(CityActivityModule instance) {
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
