/*
 * Supplies an InvoiceOrderView from InvoiceOrderModule.getComponent, called once per get;
 * InvoiceOrderFactory relies on the same module type for the model side.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.InvoiceOrderView;

public final class ProvisionFactory6 implements dagger.internal.Factory<InvoiceOrderView> {
    private final InvoiceOrderModule module;

    public ProvisionFactory6(InvoiceOrderModule module) {
        this.module = module;
    }

    public static ProvisionFactory6 create(InvoiceOrderModule module) {
        return new ProvisionFactory6(module);
    }

    /**
     * A null from getComponent becomes a NullPointerException with this message; any other value
     * is returned as is.
     */
    public static InvoiceOrderView proxyProvideValue(InvoiceOrderModule instance) {
        return dagger.internal.Preconditions.checkNotNull(instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InvoiceOrderView get() {
        return proxyProvideValue(module);
    }
}
