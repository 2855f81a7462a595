/*
 * Supplies a CouponModel to Dagger. It takes a MyCouponsModel from its provider and passes it
 * through CouponsDelegate.adaptMyCoupons, then returns it after a null check. get and create route
 * to the static provideMyCouponsApi.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.CouponModel;
import com.cysania.park.mvp.model.MyCouponsModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCouponsApiFactory implements Factory<CouponModel> {
    private final CouponsDelegate module;
    private final Provider<MyCouponsModel> modelProvider;

    public MyCouponsApiFactory(CouponsDelegate module, Provider<MyCouponsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CouponModel get() {
        // Every get call pulls a model from the provider before delegating.
        return provideMyCouponsApi(module, modelProvider.get());
    }

    public static MyCouponsApiFactory create(CouponsDelegate module,
                                             Provider<MyCouponsModel> modelProvider) {
        return new MyCouponsApiFactory(module, modelProvider);
    }

    public static CouponModel provideMyCouponsApi(CouponsDelegate module, MyCouponsModel model) {
        // The value returned by adaptMyCoupons is not used, so the result is the MyCouponsModel
        // that was passed in.
        module.adaptMyCoupons(model);
        // NullPointerException with this message is thrown if the provider gave null.
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }
}
