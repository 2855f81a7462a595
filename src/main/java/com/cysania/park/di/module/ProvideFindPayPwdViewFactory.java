/*
 * Hands out a PlateInputView taken from FindPayPwdModule.getComponent. The module instance is
 * fixed when the factory is built, and getComponent is called again on every get.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.PlateInputView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFindPayPwdViewFactory implements Factory<PlateInputView> {
  private final FindPayPwdModule module;

  public ProvideFindPayPwdViewFactory(FindPayPwdModule module) {
    this.module = module;
  }

  public static ProvideFindPayPwdViewFactory create(FindPayPwdModule module) {
    return new ProvideFindPayPwdViewFactory(module);
  }

  public static PlateInputView provideFindPayPwdView(FindPayPwdModule instance) {
    // Throws NullPointerException with this message when getComponent returns null.
    return Preconditions.checkNotNull(instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PlateInputView get() {
    return provideFindPayPwdView(module);
  }
}
