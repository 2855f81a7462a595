/*
 * Supplies a ParkingLotDetailModel2 by giving a MyParkingLotDetail1Model from the provider to
 * MyParkingLotDetailModule2's bindDetail1, which returns its argument unchanged. Only bindDetail1
 * is reached here, not the module's other bindings.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingLotDetailModel2;
import com.cysania.park.mvp.model.MyParkingLotDetail1Model;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyParkingLotDetail1ModelFactory implements Factory<ParkingLotDetailModel2> {
  private final MyParkingLotDetailModule2 module;

  private final Provider<MyParkingLotDetail1Model> modelProvider;

  public MyParkingLotDetail1ModelFactory(MyParkingLotDetailModule2 module,
      Provider<MyParkingLotDetail1Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MyParkingLotDetail1ModelFactory create(MyParkingLotDetailModule2 module,
      Provider<MyParkingLotDetail1Model> modelProvider) {
    return new MyParkingLotDetail1ModelFactory(module, modelProvider);
  }

  public static ParkingLotDetailModel2 proxyProvideMyParkingLotDetail1Model(
      MyParkingLotDetailModule2 instance, MyParkingLotDetail1Model model) {
    // With a pass-through module method, this throws NullPointerException with the message only
    // when the provider supplied null.
    return Preconditions.checkNotNull(instance.bindDetail1(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ParkingLotDetailModel2 get() {
    // A fresh provider value per call; the factory stores just the module and provider.
    return proxyProvideMyParkingLotDetail1Model(module, modelProvider.get());
  }
}
