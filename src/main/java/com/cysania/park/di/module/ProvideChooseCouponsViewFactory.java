/*
 * Gives Dagger a CouponView by calling getDelegate on the held CouponsDelegate on each get call.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.CouponView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideChooseCouponsViewFactory implements Factory<CouponView> {
  private final CouponsDelegate module;

  public ProvideChooseCouponsViewFactory(CouponsDelegate module) {
    this.module = module;
  }

  public static ProvideChooseCouponsViewFactory create(CouponsDelegate module) {
    return new ProvideChooseCouponsViewFactory(module);
  }

  public static CouponView provideChooseCouponsView(CouponsDelegate instance) {
    // A null view is not passed on; checkNotNull throws NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CouponView get() {
    return provideChooseCouponsView(module);
  }
}
