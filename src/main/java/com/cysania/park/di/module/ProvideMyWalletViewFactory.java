/*
 * Supplies a BalanceView from MyWalletDelegate.getDelegate. It uses the same delegate type as the
 * wallet model factory but needs no model provider.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.BalanceView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideMyWalletViewFactory implements Factory<BalanceView> {
  private final MyWalletDelegate module;

  public ProvideMyWalletViewFactory(MyWalletDelegate module) {
    this.module = module;
  }

  public static ProvideMyWalletViewFactory create(MyWalletDelegate module) {
    return new ProvideMyWalletViewFactory(module);
  }

  public static BalanceView provideMyWalletView(MyWalletDelegate instance) {
    // Rejects a null view with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BalanceView get() {
    return provideMyWalletView(module);
  }
}
