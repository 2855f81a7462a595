/*
 * Yields an InvoiceOrderModel2 for injection by taking an InvoiceOrderModel from the provider on
 * every get call and passing it through proxyProvideInvoiceOrder together with the
 * InvoiceOrderModule fixed at construction.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.InvoiceOrderModel2;
import com.cysania.park.mvp.model.InvoiceOrderModel;

public final class InvoiceOrderFactory implements dagger.internal.Factory<InvoiceOrderModel2> {
    private final InvoiceOrderModule module;
    private final javax.inject.Provider<InvoiceOrderModel> modelProvider;

    public InvoiceOrderFactory(InvoiceOrderModule module, javax.inject.Provider<InvoiceOrderModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static InvoiceOrderFactory create(InvoiceOrderModule module, javax.inject.Provider<InvoiceOrderModel> modelProvider) {
        return new InvoiceOrderFactory(module, modelProvider);
    }

    /**
     * Calls provideInvoiceOrder and discards its result; returns the given model itself, or throws
     * NullPointerException with this message when it is null.
     */
    public static InvoiceOrderModel2 proxyProvideInvoiceOrder(InvoiceOrderModule instance, InvoiceOrderModel model) {
        instance.provideInvoiceOrder(model);
        return dagger.internal.Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InvoiceOrderModel2 get() {
        return proxyProvideInvoiceOrder(module, modelProvider.get());
    }
}
