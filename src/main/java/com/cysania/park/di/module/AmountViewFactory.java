/*
 * Supplies an AmountView by asking the CouponAndWalletBinder for its component on each get() call.
 * The view is not cached here, so each call returns whatever getComponent() yields at that moment.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AmountView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AmountViewFactory implements Factory<AmountView> {
    private final CouponAndWalletBinder module;

    public AmountViewFactory(CouponAndWalletBinder module) {
        this.module = module;
    }

    public static AmountViewFactory create(CouponAndWalletBinder module) {
        return new AmountViewFactory(module);
    }

    /**
     * Throws NullPointerException with the given message when getComponent() returns null.
     */
    public static AmountView provideAmountView(CouponAndWalletBinder module) {
        return Preconditions.checkNotNull(module.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AmountView get() {
        return provideAmountView(module);
    }
}
