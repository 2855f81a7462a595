/*
 * Supplies an InvoiceTitleView3 by calling InvoiceTitleModule.getView on each get.
 * ChooseInvoiceTitleFactory takes its model binding from the same module class.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.InvoiceTitleView3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataFactory implements Factory<InvoiceTitleView3> {
    private final InvoiceTitleModule module;

    public DataFactory(InvoiceTitleModule module) {
        this.module = module;
    }

    public static DataFactory create(InvoiceTitleModule module) {
        return new DataFactory(module);
    }

    public static InvoiceTitleView3 proxyGetView(InvoiceTitleModule module) {
        // A null from getView becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InvoiceTitleView3 get() {
        return proxyGetView(this.module);
    }
}
