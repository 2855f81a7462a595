/*
 * Supplies a ParkingOrderSubmitModel on each get call. It takes an AddInvoiceTitleModel from the
 * provider and passes it through AddInvoiceTitleModule.bindAddInvoiceTitleApi. The static proxy
 * method makes the same call without a factory instance.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingOrderSubmitModel;
import com.cysania.park.mvp.model.AddInvoiceTitleModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddInvoiceTitleFactory implements Factory<ParkingOrderSubmitModel> {
    private final AddInvoiceTitleModule module;
    private final Provider<AddInvoiceTitleModel> modelProvider;

    public AddInvoiceTitleFactory(AddInvoiceTitleModule module, Provider<AddInvoiceTitleModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static AddInvoiceTitleFactory create(AddInvoiceTitleModule module, Provider<AddInvoiceTitleModel> modelProvider) {
        return new AddInvoiceTitleFactory(module, modelProvider);
    }

    public static ParkingOrderSubmitModel proxyBindAddInvoiceTitleApi(AddInvoiceTitleModule module, AddInvoiceTitleModel model) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null, so a caller gets either a non-null model or an exception.
        return Preconditions.checkNotNull(module.bindAddInvoiceTitleApi(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ParkingOrderSubmitModel get() {
        // The provider is queried again on every get, and this factory caches no result of its
        // own.
        return proxyBindAddInvoiceTitleApi(this.module, this.modelProvider.get());
    }
}
