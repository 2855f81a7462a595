/*
 * Supplies a ChangePhoneView taken from ShowCarImagesModule.getRepository. The factory holds only
 * the module, so each get() asks the module again instead of caching.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ChangePhoneView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePhoneViewFactory implements Factory<ChangePhoneView> {
  private final ShowCarImagesModule module;

  public ChangePhoneViewFactory(ShowCarImagesModule module) {
    this.module = module;
  }

  @Override
  public ChangePhoneView get() {
    return proxyProvideChangePhoneView(module);
  }

  public static ChangePhoneViewFactory create(ShowCarImagesModule module) {
    return new ChangePhoneViewFactory(module);
  }

  /** Proxies {@link ShowCarImagesModule#getRepository()}. */
  public static ChangePhoneView proxyProvideChangePhoneView(ShowCarImagesModule instance) {
    // A null from the module throws NullPointerException with this message; any non-null value is
    // returned unchanged.
    return Preconditions.checkNotNull(
        instance.getRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
