/*
 * Supplies a CarInfoView2 from QueryBreakRulesModule.getComponent(). The static method that does
 * the work is named provideDiscountRule, and get() simply delegates to it.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.CarInfoView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentNoticeProvider implements Factory<CarInfoView2> {
    private final QueryBreakRulesModule module;

    public PaymentNoticeProvider(QueryBreakRulesModule module) {
        this.module = module;
    }

    public static PaymentNoticeProvider create(QueryBreakRulesModule module) {
        return new PaymentNoticeProvider(module);
    }

    /**
     * Returns the component unchanged, or throws NullPointerException with the message when
     * getComponent returns null.
     */
    public static CarInfoView2 provideDiscountRule(QueryBreakRulesModule module) {
        return Preconditions.checkNotNull(module.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CarInfoView2 get() {
        return provideDiscountRule(module);
    }
}
