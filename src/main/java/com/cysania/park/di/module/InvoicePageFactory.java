/*
 * Provides WxInvoiceModel by taking an InvoicePageModel from modelProvider and passing it through
 * InvoicePageBinder.bindInvoicePage, which returns it as is. Each get call repeats the provider
 * lookup and the null check.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.WxInvoiceModel;
import com.cysania.park.mvp.model.InvoicePageModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoicePageFactory implements Factory<WxInvoiceModel> {
    private final InvoicePageBinder module;
    private final Provider<InvoicePageModel> modelProvider;

    public InvoicePageFactory(InvoicePageBinder invoicePageBinder, Provider<InvoicePageModel> modelProvider) {
        this.module = invoicePageBinder;
        this.modelProvider = modelProvider;
    }

    public static InvoicePageFactory create(InvoicePageBinder invoicePageBinder, Provider<InvoicePageModel> modelProvider) {
        return new InvoicePageFactory(invoicePageBinder, modelProvider);
    }

    /**
     * Static so component code can supply its own binder and model. A null model ends in
     * NullPointerException with the given message.
     */
    public static WxInvoiceModel provideInvoicePageContract(InvoicePageBinder invoicePageBinder, InvoicePageModel invoicePageModel) {
        return Preconditions.checkNotNull(invoicePageBinder.bindInvoicePage(invoicePageModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WxInvoiceModel get() {
        return provideInvoicePageContract(this.module, this.modelProvider.get());
    }
}
