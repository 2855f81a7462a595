/*
 * Dagger factory that reads the CouponListView from MyCouponsModule on every get().
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.CouponListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CouponListView held by MyCouponsModule.
 */
public final class MyCouponsModuleProvideView implements Factory<CouponListView> {
  private final MyCouponsModule module;

  public MyCouponsModuleProvideView(MyCouponsModule module) {
    this.module = module;
  }

  public static MyCouponsModuleProvideView create(MyCouponsModule module) {
    return new MyCouponsModuleProvideView(module);
  }

  @Override
  public CouponListView get() {
    // A null from getView fails here instead of reaching the presenter.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
