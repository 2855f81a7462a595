/*
 * Supplies a DepositView from OrderPaymentBinder.getModule, called on each get;
 * OrderPaymentFactory takes the same binder type for its model.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.DepositView;

public final class ProvisionFactory9 implements dagger.internal.Factory<DepositView> {
    private final OrderPaymentBinder module;

    public ProvisionFactory9(OrderPaymentBinder module) {
        this.module = module;
    }

    public static ProvisionFactory9 create(OrderPaymentBinder module) {
        return new ProvisionFactory9(module);
    }

    /**
     * A null from getModule is turned into a NullPointerException with this message; otherwise it
     * is returned unchanged.
     */
    public static DepositView proxyProvideValue(OrderPaymentBinder instance) {
        return dagger.internal.Preconditions.checkNotNull(instance.getModule(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DepositView get() {
        return proxyProvideValue(module);
    }
}
