/*
 * A Factory for AmountInfoModel. Each get pulls a MyWalletModel from the provider and passes it
 * through MyWalletDelegate.adaptMyWallet by way of the static provideMyWallet. Direct callers can
 * also call provideMyWallet with their own delegate and model.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.mvp.model.MyWalletModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideMyWalletFactory implements Factory<AmountInfoModel> {
  private final MyWalletDelegate module;
  private final Provider<MyWalletModel> modelProvider;

  public ProvideMyWalletFactory(MyWalletDelegate module, Provider<MyWalletModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvideMyWalletFactory create(MyWalletDelegate module, Provider<MyWalletModel> modelProvider) {
    return new ProvideMyWalletFactory(module, modelProvider);
  }

  public static AmountInfoModel provideMyWallet(MyWalletDelegate instance, MyWalletModel model) {
    // A null result from the adapter stops here with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.adaptMyWallet(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AmountInfoModel get() {
    return provideMyWallet(module, modelProvider.get());
  }
}
