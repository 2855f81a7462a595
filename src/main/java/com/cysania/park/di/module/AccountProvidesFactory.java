/*
 * Supplies a MessageView taken straight from AccountModule.getDelegate and rejects null. No model
 * provider is involved.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.MessageView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountProvidesFactory implements Factory<MessageView> {
  private final AccountModule module;

  public AccountProvidesFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public MessageView get() {
    return provideValue(module);
  }

  public static AccountProvidesFactory create(AccountModule module) {
    return new AccountProvidesFactory(module);
  }

  /**
   * Whatever getDelegate returns is passed through unchanged. If it is null,
   * Preconditions.checkNotNull throws NullPointerException instead of letting null be injected.
   */
  public static MessageView provideValue(AccountModule instance) {
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
