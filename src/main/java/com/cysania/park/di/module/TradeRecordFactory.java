/*
 * Hands EditInvoiceTitleBinder.getModule() to Dagger as an InvoiceTitleView. The factory stores
 * only the binder, since no other input is needed.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.InvoiceTitleView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TradeRecordFactory implements Factory<InvoiceTitleView> {
    private final EditInvoiceTitleBinder module;

    public TradeRecordFactory(EditInvoiceTitleBinder module) {
        this.module = module;
    }

    public static TradeRecordFactory create(EditInvoiceTitleBinder module) {
        return new TradeRecordFactory(module);
    }

    /**
     * checkNotNull throws NullPointerException if getModule() gives null, so a missing view is
     * caught during injection.
     */
    public static InvoiceTitleView provideValue(EditInvoiceTitleBinder module) {
        return Preconditions.checkNotNull(module.getModule(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InvoiceTitleView get() {
        return provideValue(module);
    }
}
