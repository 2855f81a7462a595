/*
 * Exposes the value of InvoiceBinder.getModule() to Dagger as an InvoiceEmptyView. Because it
 * needs only the module, the factory stores nothing else.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.InvoiceEmptyView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceEmptyViewFactory implements Factory<InvoiceEmptyView> {
    private final InvoiceBinder module;

    public InvoiceEmptyViewFactory(InvoiceBinder module) {
        this.module = module;
    }

    public static InvoiceEmptyViewFactory create(InvoiceBinder module) {
        return new InvoiceEmptyViewFactory(module);
    }

    public static InvoiceEmptyView provideValue(InvoiceBinder module) {
        return Preconditions.checkNotNull(module.getModule(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InvoiceEmptyView get() {
        return provideValue(module);
    }
}
