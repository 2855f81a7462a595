/*
 * Produces an InvoiceHistoryModel2 on each get by fetching an InvoiceHistoryModel from its
 * provider and passing it to InvoiceHistoryModule.bindInvoiceHistoryApi. The static create and
 * proxy methods let callers build the factory or make the binding call without holding an
 * instance.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.InvoiceHistoryModel2;
import com.cysania.park.mvp.model.InvoiceHistoryModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceHistoryFactory implements Factory<InvoiceHistoryModel2> {
    private final InvoiceHistoryModule module;
    private final Provider<InvoiceHistoryModel> modelProvider;

    public InvoiceHistoryFactory(InvoiceHistoryModule module, Provider<InvoiceHistoryModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static InvoiceHistoryFactory create(InvoiceHistoryModule module, Provider<InvoiceHistoryModel> modelProvider) {
        return new InvoiceHistoryFactory(module, modelProvider);
    }

    public static InvoiceHistoryModel2 proxyBindInvoiceHistoryApi(InvoiceHistoryModule module, InvoiceHistoryModel model) {
        // The module's result is returned unchanged unless it is null, in which case a
        // NullPointerException with this message is thrown.
        return Preconditions.checkNotNull(module.bindInvoiceHistoryApi(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InvoiceHistoryModel2 get() {
        // The provider is called before the module, and it is called again on each get.
        return proxyBindInvoiceHistoryApi(this.module, this.modelProvider.get());
    }
}
