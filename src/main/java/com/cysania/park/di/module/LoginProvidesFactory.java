/*
 * Supplies the ProtocolView held by LoginModule, read through getDelegate on every get() call.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ProtocolView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginProvidesFactory implements Factory<ProtocolView> {
  private final LoginModule module;

  public LoginProvidesFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public ProtocolView get() {
    return provideValue(module);
  }

  public static LoginProvidesFactory create(LoginModule module) {
    return new LoginProvidesFactory(module);
  }

  /**
   * A null delegate is not injected: Preconditions.checkNotNull throws NullPointerException with
   * the message text.
   */
  public static ProtocolView provideValue(LoginModule instance) {
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
