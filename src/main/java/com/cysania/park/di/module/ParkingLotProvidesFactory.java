/*
 * Supplies the ParkingLotView kept by ParkingLotModule, read via getDelegate each time get() runs.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingLotView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParkingLotProvidesFactory implements Factory<ParkingLotView> {
  private final ParkingLotModule module;

  public ParkingLotProvidesFactory(ParkingLotModule module) {
    this.module = module;
  }

  @Override
  public ParkingLotView get() {
    return provideValue(module);
  }

  public static ParkingLotProvidesFactory create(ParkingLotModule module) {
    return new ParkingLotProvidesFactory(module);
  }

  /**
   * Null delegate results are refused: checkNotNull throws NullPointerException with the message
   * text instead of returning null.
   */
  public static ParkingLotView provideValue(ParkingLotModule instance) {
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
