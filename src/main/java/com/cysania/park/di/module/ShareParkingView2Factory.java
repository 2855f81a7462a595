/*
 * Supplies a ShareParkingView2 by reading CreateShareParkingLotModule's getComponent on each call;
 * CreateShareParkingLotModelFactory draws its model from the same module type.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ShareParkingView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareParkingView2Factory implements Factory<ShareParkingView2> {
  /**
   * Holds the module, not the view; the view is fetched from it on every get.
   */
  private final CreateShareParkingLotModule component;

  public ShareParkingView2Factory(CreateShareParkingLotModule component) {
    this.component = component;
  }

  public static ShareParkingView2Factory create(CreateShareParkingLotModule component) {
    return new ShareParkingView2Factory(component);
  }

  public static ShareParkingView2 proxyProvideShareParkingView(CreateShareParkingLotModule instance) {
    // Null becomes NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getComponent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ShareParkingView2 get() {
    return proxyProvideShareParkingView(component);
  }
}
