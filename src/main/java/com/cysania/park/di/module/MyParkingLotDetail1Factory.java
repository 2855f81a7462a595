/*
 * Supplies a ParkingLotDetailModel2 to Dagger: get() takes a MyParkingLotDetail1Model from its
 * provider, and the static provideMyParkingLotDetail1 passes it through
 * MyParkingLotDetailModule.bindMyParkingLotDetail1, then null-checks the result.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingLotDetailModel2;
import com.cysania.park.mvp.model.MyParkingLotDetail1Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

 public final  class MyParkingLotDetail1Factory implements Factory<ParkingLotDetailModel2> {
  private final MyParkingLotDetailModule component;

  /**
   * Asked for a value once per get() call.
   */
  private final Provider<MyParkingLotDetail1Model> modelProvider;

  public MyParkingLotDetail1Factory(
      MyParkingLotDetailModule component, Provider<MyParkingLotDetail1Model> modelProvider) {
    this.component = component;
    this.modelProvider = modelProvider;
  }

  @Override
  public ParkingLotDetailModel2 get() {
    return provideMyParkingLotDetail1(component, modelProvider.get());
  }

  public static MyParkingLotDetail1Factory create(
      MyParkingLotDetailModule component, Provider<MyParkingLotDetail1Model> modelProvider) {
    // Equivalent to calling the constructor.
    return new MyParkingLotDetail1Factory(component, modelProvider);
  }

  public static ParkingLotDetailModel2 provideMyParkingLotDetail1(
      MyParkingLotDetailModule component, MyParkingLotDetail1Model model) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(component.bindMyParkingLotDetail1(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
