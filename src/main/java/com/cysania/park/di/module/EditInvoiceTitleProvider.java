/*
 * Supplies an InvoiceTitleModel by taking an EditInvoiceTitleModel from modelProvider and running
 * it through EditInvoiceTitleBinder.toEditInvoiceTitle. That binder method returns its argument
 * unchanged, so the object handed out is the instance obtained from the provider.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.InvoiceTitleModel;
import com.cysania.park.mvp.model.EditInvoiceTitleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EditInvoiceTitleProvider implements Factory<InvoiceTitleModel> {
    private final EditInvoiceTitleBinder module;
    private final Provider<EditInvoiceTitleModel> modelProvider;

    public EditInvoiceTitleProvider(EditInvoiceTitleBinder module, Provider<EditInvoiceTitleModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static EditInvoiceTitleProvider create(EditInvoiceTitleBinder module, Provider<EditInvoiceTitleModel> modelProvider) {
        return new EditInvoiceTitleProvider(module, modelProvider);
    }

    /**
     * toEditInvoiceTitle is package-private, so this call works only because both classes share
     * the di.module package. A null model passes through it and then makes checkNotNull throw
     * NullPointerException.
     */
    public static InvoiceTitleModel provideEditInvoiceTitle(EditInvoiceTitleBinder module, EditInvoiceTitleModel model) {
        module.toEditInvoiceTitle(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InvoiceTitleModel get() {
        return provideEditInvoiceTitle(module, modelProvider.get());
    }
}
