/*
 * Supplies a ReportModel by taking an AddCarModel from the provider and passing it through the
 * ArrearageModule's bindAddCarModel, with a null check on the way out.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ReportModel;
import com.cysania.park.mvp.model.AddCarModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddCarModelFactory implements Factory<ReportModel> {
  private final ArrearageModule module;

  private final Provider<AddCarModel> modelProvider;

  public AddCarModelFactory(ArrearageModule module, Provider<AddCarModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static AddCarModelFactory create(ArrearageModule module, Provider<AddCarModel> modelProvider) {
    return new AddCarModelFactory(module, modelProvider);
  }

  public static ReportModel proxyProvideAddCarModel(ArrearageModule instance, AddCarModel model) {
    // A null result from bindAddCarModel raises NullPointerException carrying this message instead
    // of reaching the caller.
    return Preconditions.checkNotNull(instance.bindAddCarModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Reads the provider anew on every call; nothing is kept between calls.
   */
  @Override public ReportModel get() {
    return proxyProvideAddCarModel(module, modelProvider.get());
  }
}
