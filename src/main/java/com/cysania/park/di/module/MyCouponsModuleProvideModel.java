/*
 * Dagger factory for CouponModel that adapts a MyCouponsModel through MyCouponsModule.bindCoupon
 * on each call.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.CouponModel;
import com.cysania.park.mvp.model.MyCouponsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CouponModel through MyCouponsModule.bindCoupon, asking modelProvider on every get().
 */
public final class MyCouponsModuleProvideModel implements Factory<CouponModel> {
  private final MyCouponsModule module;
  /**
   * Nothing is cached here, so sharing of MyCouponsModel depends on how this provider was wrapped.
   */
  private final Provider<MyCouponsModel> modelProvider;

  public MyCouponsModuleProvideModel(MyCouponsModule module, Provider<MyCouponsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MyCouponsModuleProvideModel create(MyCouponsModule module, Provider<MyCouponsModel> modelProvider) {
    return new MyCouponsModuleProvideModel(module, modelProvider);
  }

  @Override
  public CouponModel get() {
    // Fetches the model first, then binds it; a null from bindCoupon throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.bindCoupon(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
