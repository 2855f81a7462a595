/*
 * Supplies a ParkingOrderModel by routing an ArrearageListModel from the provider through
 * ArrearageModule's bindArrearageListModel, the same module type that AddCarModelFactory draws
 * from. The result is null-checked and never stored.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingOrderModel;
import com.cysania.park.mvp.model.ArrearageListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArrearageListModelFactory implements Factory<ParkingOrderModel> {
  private final ArrearageModule module;

  private final Provider<ArrearageListModel> modelProvider;

  public ArrearageListModelFactory(ArrearageModule module,
      Provider<ArrearageListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ArrearageListModelFactory create(ArrearageModule module,
      Provider<ArrearageListModel> modelProvider) {
    return new ArrearageListModelFactory(module, modelProvider);
  }

  public static ParkingOrderModel proxyProvideArrearageListModel(ArrearageModule instance,
      ArrearageListModel model) {
    // Null from the module method becomes a NullPointerException carrying this message, so
    // injection stops here rather than handing out null.
    return Preconditions.checkNotNull(instance.bindArrearageListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ParkingOrderModel get() {
    return proxyProvideArrearageListModel(module, modelProvider.get());
  }
}
