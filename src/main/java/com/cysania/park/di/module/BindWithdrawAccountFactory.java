/*
 * Provides the ParkingSpotModel binding by adapting a BindWithdrawAccountModel through
 * BindWithdrawAccountModule.adaptBindWithdrawAccount. The constructor stores the module and a
 * model provider. Each get() pulls a model and passes both to the static
 * provideBindWithdrawAccount, which returns a non-null result or throws.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingSpotModel;
import com.cysania.park.mvp.model.BindWithdrawAccountModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BindWithdrawAccountFactory implements Factory<ParkingSpotModel> {
  private final BindWithdrawAccountModule module;

  private final Provider<BindWithdrawAccountModel> modelProvider;

  public BindWithdrawAccountFactory(BindWithdrawAccountModule module,
      Provider<BindWithdrawAccountModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Calls modelProvider.get() on every invocation rather than caching, so repeated injections see
   * whatever the provider returns each time.
   */
  @Override
  public ParkingSpotModel get() {
    return provideBindWithdrawAccount(module, modelProvider.get());
  }

  public static BindWithdrawAccountFactory create(BindWithdrawAccountModule module,
      Provider<BindWithdrawAccountModel> modelProvider) {
    return new BindWithdrawAccountFactory(module, modelProvider);
  }

  public static ParkingSpotModel provideBindWithdrawAccount(BindWithdrawAccountModule instance,
      BindWithdrawAccountModel model) {
    return Preconditions.checkNotNull(instance.adaptBindWithdrawAccount(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
