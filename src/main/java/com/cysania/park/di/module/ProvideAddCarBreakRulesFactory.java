/*
 * Produces a ReportModel for Dagger. get asks the AddCarModel provider for an instance and passes
 * it, with the stored AddCarBreakRulesModule, to provideAddCar, which calls asAddCar. Because
 * asAddCar returns its argument, the result is the same AddCarModel that the provider supplied.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ReportModel;
import com.cysania.park.mvp.model.AddCarModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideAddCarBreakRulesFactory implements Factory<ReportModel> {
  private final AddCarBreakRulesModule module;
  private final Provider<AddCarModel> modelProvider;

  public ProvideAddCarBreakRulesFactory(AddCarBreakRulesModule module, Provider<AddCarModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvideAddCarBreakRulesFactory create(AddCarBreakRulesModule module, Provider<AddCarModel> modelProvider) {
    return new ProvideAddCarBreakRulesFactory(module, modelProvider);
  }

  public static ReportModel provideAddCar(AddCarBreakRulesModule instance, AddCarModel model) {
    // Fails fast with NullPointerException if asAddCar yields null, which here happens only when
    // the provider supplied null.
    return Preconditions.checkNotNull(instance.asAddCar(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReportModel get() {
    return provideAddCar(module, modelProvider.get());
  }
}
