/*
 * A Dagger Factory for ReportModel backed by AddCarModule. Each get call fetches an AddCarModel
 * from the provider and routes it through AddCarModule.asAddCar by way of the static
 * provideAddCar.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ReportModel;
import com.cysania.park.mvp.model.AddCarModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideAddCarFactory implements Factory<ReportModel> {
  private final AddCarModule module;
  private final Provider<AddCarModel> modelProvider;

  public ProvideAddCarFactory(AddCarModule module, Provider<AddCarModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvideAddCarFactory create(AddCarModule module, Provider<AddCarModel> modelProvider) {
    return new ProvideAddCarFactory(module, modelProvider);
  }

  public static ReportModel provideAddCar(AddCarModule instance, AddCarModel model) {
    return Preconditions.checkNotNull(instance.asAddCar(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReportModel get() {
    // The provider is called again on every get, so whether instances are shared depends on the
    // provider's scope, not on this factory.
    return provideAddCar(module, modelProvider.get());
  }
}
