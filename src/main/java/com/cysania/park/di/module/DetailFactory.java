/*
 * Supplies an InvoiceHistoryView by calling InvoiceHistoryModule.getView on each get.
 * InvoiceHistoryFactory gets its model binding from the same module class.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.InvoiceHistoryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailFactory implements Factory<InvoiceHistoryView> {
    private final InvoiceHistoryModule module;

    public DetailFactory(InvoiceHistoryModule module) {
        this.module = module;
    }

    public static DetailFactory create(InvoiceHistoryModule module) {
        return new DetailFactory(module);
    }

    public static InvoiceHistoryView proxyGetView(InvoiceHistoryModule module) {
        // checkNotNull hands back the view as it is, or throws a NullPointerException with this
        // message when the view is null.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InvoiceHistoryView get() {
        return proxyGetView(this.module);
    }
}
