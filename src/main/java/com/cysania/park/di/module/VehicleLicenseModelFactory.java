/*
 * Supplies a VehicleLicenseModel by pulling an AuthCarModel from its provider and passing it to
 * AuthCarModule.bindAuthCar, which returns it unchanged. The static proxy performs the same call
 * for code holding only a module.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.VehicleLicenseModel;
import com.cysania.park.mvp.model.AuthCarModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VehicleLicenseModelFactory implements Factory<VehicleLicenseModel> {
  private final AuthCarModule module;

  private final Provider<AuthCarModel> modelProvider;

  public VehicleLicenseModelFactory(AuthCarModule module, Provider<AuthCarModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VehicleLicenseModel get() {
    // Each call asks the provider again.
    return proxyBindAuthCar(module, modelProvider.get());
  }

  public static VehicleLicenseModelFactory create(
      AuthCarModule module, Provider<AuthCarModel> modelProvider) {
    return new VehicleLicenseModelFactory(module, modelProvider);
  }

  /** Proxies {@link AuthCarModule#bindAuthCar(AuthCarModel)}. */
  public static VehicleLicenseModel proxyBindAuthCar(AuthCarModule instance, AuthCarModel model) {
    // Because bindAuthCar returns its argument, a NullPointerException here means the provider
    // returned null.
    return Preconditions.checkNotNull(
        instance.bindAuthCar(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
