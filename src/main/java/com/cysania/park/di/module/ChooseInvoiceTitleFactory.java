/*
 * Yields a VehicleModel on each get by taking a ChooseInvoiceTitleModel from its provider and
 * handing it to InvoiceTitleModule.bindChooseInvoiceTitleApi. The static create method wraps the
 * constructor, and the static proxy makes the binding call with explicit arguments.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.VehicleModel;
import com.cysania.park.mvp.model.ChooseInvoiceTitleModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseInvoiceTitleFactory implements Factory<VehicleModel> {
    private final InvoiceTitleModule module;
    private final Provider<ChooseInvoiceTitleModel> modelProvider;

    public ChooseInvoiceTitleFactory(InvoiceTitleModule module, Provider<ChooseInvoiceTitleModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ChooseInvoiceTitleFactory create(InvoiceTitleModule module, Provider<ChooseInvoiceTitleModel> modelProvider) {
        return new ChooseInvoiceTitleFactory(module, modelProvider);
    }

    public static VehicleModel proxyBindChooseInvoiceTitleApi(InvoiceTitleModule module, ChooseInvoiceTitleModel model) {
        // A null result from the module is rejected with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(module.bindChooseInvoiceTitleApi(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VehicleModel get() {
        // The provider is queried on every get, so whether the same instance comes back each time
        // depends on that provider.
        return proxyBindChooseInvoiceTitleApi(this.module, this.modelProvider.get());
    }
}
