/*
 * A Factory that yields a WalletModel. get draws a ChooseCouponsModel from the injected provider,
 * then provideChooseCoupons passes it to CouponsDelegate.adaptChooseCoupons and returns that
 * result. The delegate is held for the factory's lifetime and shared across calls.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.WalletModel;
import com.cysania.park.mvp.model.ChooseCouponsModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideChooseCouponsFactory implements Factory<WalletModel> {
  private final CouponsDelegate module;
  private final Provider<ChooseCouponsModel> modelProvider;

  public ProvideChooseCouponsFactory(CouponsDelegate module, Provider<ChooseCouponsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvideChooseCouponsFactory create(CouponsDelegate module, Provider<ChooseCouponsModel> modelProvider) {
    return new ProvideChooseCouponsFactory(module, modelProvider);
  }

  public static WalletModel provideChooseCoupons(CouponsDelegate instance, ChooseCouponsModel model) {
    // checkNotNull turns a null adapter result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.adaptChooseCoupons(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WalletModel get() {
    return provideChooseCoupons(module, modelProvider.get());
  }
}
