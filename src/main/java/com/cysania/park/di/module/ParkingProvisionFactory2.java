/*
 * Supplies a RechargeRuleView2 taken from RechargeBinder.getModule, calling it anew on each get
 * rather than caching.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.RechargeRuleView2;

public final class ParkingProvisionFactory2 implements dagger.internal.Factory<RechargeRuleView2> {
    private final RechargeBinder module;

    public ParkingProvisionFactory2(RechargeBinder module) {
        this.module = module;
    }

    public static ParkingProvisionFactory2 create(RechargeBinder module) {
        return new ParkingProvisionFactory2(module);
    }

    /**
     * getModule's result passes through checkNotNull, so a null value surfaces as a
     * NullPointerException carrying this message instead of being injected.
     */
    public static RechargeRuleView2 proxyProvideValue(RechargeBinder instance) {
        return dagger.internal.Preconditions.checkNotNull(instance.getModule(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RechargeRuleView2 get() {
        return proxyProvideValue(module);
    }
}
