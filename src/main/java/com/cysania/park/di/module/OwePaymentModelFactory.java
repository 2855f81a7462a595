/*
 * Each get() asks the provider for a PayForArrearageModel and returns whatever bindOwePayment
 * makes of it. The constructor and create() only store the module and the provider.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.OwePaymentModel;
import com.cysania.park.mvp.model.PayForArrearageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields an OwePaymentModel by routing a PayForArrearageModel through ArrearageActivityModule.
 */
public final class OwePaymentModelFactory implements Factory<OwePaymentModel> {
  private final ArrearageActivityModule module;

  private final Provider<PayForArrearageModel> modelProvider;

  public OwePaymentModelFactory(ArrearageActivityModule module, Provider<PayForArrearageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OwePaymentModel get() {
    // The provider is queried before the module is called. A null from bindOwePayment throws
    // NullPointerException with the message below instead of being returned.
    return Preconditions.checkNotNull(
        module.bindOwePayment(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OwePaymentModelFactory create(
      ArrearageActivityModule module, Provider<PayForArrearageModel> modelProvider) {
    return new OwePaymentModelFactory(module, modelProvider);
  }
}
