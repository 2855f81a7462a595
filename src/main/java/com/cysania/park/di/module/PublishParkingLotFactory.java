/*
 * Supplies a ParkingLotEditModel to Dagger: get() takes a PublishParkingLotModel from its
 * provider, and the static providePublishParkingLot passes it to
 * PublishParkingLotModule.bindPublishParkingLot, then null-checks the result. LastServiceFactory
 * draws its view from the same module type.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingLotEditModel;
import com.cysania.park.mvp.model.PublishParkingLotModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

 public final  class PublishParkingLotFactory implements Factory<ParkingLotEditModel> {
  private final PublishParkingLotModule component;

  /**
   * Queried on every get() call.
   */
  private final Provider<PublishParkingLotModel> modelProvider;

  public PublishParkingLotFactory(
      PublishParkingLotModule component, Provider<PublishParkingLotModel> modelProvider) {
    this.component = component;
    this.modelProvider = modelProvider;
  }

  @Override
  public ParkingLotEditModel get() {
    return providePublishParkingLot(component, modelProvider.get());
  }

  public static PublishParkingLotFactory create(
      PublishParkingLotModule component, Provider<PublishParkingLotModel> modelProvider) {
    return new PublishParkingLotFactory(component, modelProvider);
  }

  public static ParkingLotEditModel providePublishParkingLot(
      PublishParkingLotModule component, PublishParkingLotModel model) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(component.bindPublishParkingLot(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
