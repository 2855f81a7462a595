/*
 * Supplies a ProtocolView2 from AccountModule3.getRepository, the module type LoginModelFactory
 * also uses. get() and the static proxy run the same null-checked call.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ProtocolView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProtocolViewFactory implements Factory<ProtocolView2> {
  private final AccountModule3 module;

  public ProtocolViewFactory(AccountModule3 module) {
    this.module = module;
  }

  @Override
  public ProtocolView2 get() {
    return proxyProvideProtocolView(module);
  }

  public static ProtocolViewFactory create(AccountModule3 module) {
    return new ProtocolViewFactory(module);
  }

  /** Proxies {@link AccountModule3#getRepository()}. */
  public static ProtocolView2 proxyProvideProtocolView(AccountModule3 instance) {
    // Throws NullPointerException with this message if getRepository returns null.
    return Preconditions.checkNotNull(
        instance.getRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
