/*
 * Supplies a ParkRecordPageModel by pulling an InParkingModel from its provider and passing it to
 * InParkingModule.bindInParking. That method returns the same object under the new type. The
 * static proxy performs the step for callers holding only a module.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkRecordPageModel;
import com.cysania.park.mvp.model.InParkingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ParkRecordPageFactory implements Factory<ParkRecordPageModel> {
  private final InParkingModule module;

  private final Provider<InParkingModel> modelProvider;

  public ParkRecordPageFactory(InParkingModule module, Provider<InParkingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ParkRecordPageModel get() {
    // The provider is consulted on every call; this factory keeps no instance.
    return proxyBindInParking(module, modelProvider.get());
  }

  public static ParkRecordPageFactory create(
      InParkingModule module, Provider<InParkingModel> modelProvider) {
    return new ParkRecordPageFactory(module, modelProvider);
  }

  /** Proxies {@link InParkingModule#bindInParking(InParkingModel)}. */
  public static ParkRecordPageModel proxyBindInParking(InParkingModule instance, InParkingModel model) {
    // Since bindInParking returns its argument, a NullPointerException here means the provider
    // returned null.
    return Preconditions.checkNotNull(
        instance.bindInParking(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
