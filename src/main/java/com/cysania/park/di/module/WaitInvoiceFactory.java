/*
 * Provides InvoiceModel2 by passing a com.cysania.park.mvp.model.WaitInvoiceModel from
 * modelProvider through WaitInvoiceModule.bindWaitInvoice. Each get call asks the provider again
 * and null-checks the module's result; only the module and the provider are stored.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.InvoiceModel2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WaitInvoiceFactory implements Factory<InvoiceModel2> {
    private final WaitInvoiceModule module;
    private final Provider<com.cysania.park.mvp.model.WaitInvoiceModel> modelProvider;

    public WaitInvoiceFactory(WaitInvoiceModule waitInvoiceModule, Provider<com.cysania.park.mvp.model.WaitInvoiceModel> modelProvider) {
        this.module = waitInvoiceModule;
        this.modelProvider = modelProvider;
    }

    public static WaitInvoiceFactory create(WaitInvoiceModule waitInvoiceModule, Provider<com.cysania.park.mvp.model.WaitInvoiceModel> modelProvider) {
        return new WaitInvoiceFactory(waitInvoiceModule, modelProvider);
    }

    /**
     * Static so component code can call it with its own module and model. It throws
     * NullPointerException with the given message if bindWaitInvoice returns null.
     */
    public static InvoiceModel2 provideWaitInvoiceContract(WaitInvoiceModule waitInvoiceModule, com.cysania.park.mvp.model.WaitInvoiceModel waitInvoiceModel) {
        return Preconditions.checkNotNull(waitInvoiceModule.bindWaitInvoice(waitInvoiceModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InvoiceModel2 get() {
        return provideWaitInvoiceContract(this.module, this.modelProvider.get());
    }
}
