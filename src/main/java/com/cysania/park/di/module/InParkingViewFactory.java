/*
 * Dagger factory that asks InParkingModule for its ParkRecordListView on each get(), without
 * caching.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkRecordListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the ParkRecordListView held by InParkingModule.
 */
public final class InParkingViewFactory implements Factory<ParkRecordListView> {
  private final InParkingModule module;

  public InParkingViewFactory(InParkingModule module) {
    this.module = module;
  }

  @Override
  public ParkRecordListView get() {
    // Throws NullPointerException with this message if getView returns null.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InParkingViewFactory create(InParkingModule module) {
    return new InParkingViewFactory(module);
  }
}
