/*
 * Supplies NavigationModel2 by pulling an InvoiceModel from modelProvider and passing it through
 * InvoiceBinder.toInvoice. toInvoice returns its argument unchanged, so the provided object is
 * that InvoiceModel.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.NavigationModel2;
import com.cysania.park.mvp.model.InvoiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InvoiceProvider implements Factory<NavigationModel2> {
    private final InvoiceBinder module;
    private final Provider<InvoiceModel> modelProvider;

    public InvoiceProvider(InvoiceBinder module, Provider<InvoiceModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static InvoiceProvider create(InvoiceBinder module, Provider<InvoiceModel> modelProvider) {
        return new InvoiceProvider(module, modelProvider);
    }

    /**
     * The toInvoice result is ignored. Because it is the same reference, returning model gives an
     * identical outcome, and NullPointerException is raised if the model is null.
     */
    public static NavigationModel2 provideInvoice(InvoiceBinder module, InvoiceModel model) {
        module.toInvoice(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NavigationModel2 get() {
        return provideInvoice(module, modelProvider.get());
    }
}
