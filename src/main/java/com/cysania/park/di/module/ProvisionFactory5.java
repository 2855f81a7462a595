/*
 * Supplies an EspecialCouponView by calling getComponent on the EspecialCouponListModule given at
 * construction, anew each time get runs; EspecialCouponListFactory uses the same module type.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.EspecialCouponView;

public final class ProvisionFactory5 implements dagger.internal.Factory<EspecialCouponView> {
    private final EspecialCouponListModule module;

    public ProvisionFactory5(EspecialCouponListModule module) {
        this.module = module;
    }

    public static ProvisionFactory5 create(EspecialCouponListModule module) {
        return new ProvisionFactory5(module);
    }

    /**
     * Hands back getComponent's value unchanged, or throws NullPointerException with this message
     * if it is null.
     */
    public static EspecialCouponView proxyProvideValue(EspecialCouponListModule instance) {
        return dagger.internal.Preconditions.checkNotNull(instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EspecialCouponView get() {
        return proxyProvideValue(module);
    }
}
