/*
 * Supplies a ShareParkingView from WithdrawModule.getRepository. The factory holds only the
 * module, so each get() asks the module again.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ShareParkingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareParkingViewFactory implements Factory<ShareParkingView> {
  private final WithdrawModule module;

  public ShareParkingViewFactory(WithdrawModule module) {
    this.module = module;
  }

  @Override
  public ShareParkingView get() {
    return proxyProvideShareParkingView(module);
  }

  public static ShareParkingViewFactory create(WithdrawModule module) {
    return new ShareParkingViewFactory(module);
  }

  /** Proxies {@link WithdrawModule#getRepository()}. */
  public static ShareParkingView proxyProvideShareParkingView(WithdrawModule instance) {
    // A null from getRepository throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        instance.getRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
