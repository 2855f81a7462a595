/*
 * Supplies a ParkingRecordModel by taking a ParkingOrdersModel from its provider and handing it to
 * ParkingOrdersBinder.bindParkingOrders before returning it. EmptyStateViewFactory uses the same
 * binder type for its view.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingRecordModel;
import com.cysania.park.mvp.model.ParkingOrdersModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ParkingOrdersFactory implements Factory<ParkingRecordModel> {
    private final ParkingOrdersBinder module;
    private final Provider<ParkingOrdersModel> modelProvider;

    public ParkingOrdersFactory(ParkingOrdersBinder module, Provider<ParkingOrdersModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ParkingOrdersFactory create(ParkingOrdersBinder module, Provider<ParkingOrdersModel> modelProvider) {
        return new ParkingOrdersFactory(module, modelProvider);
    }

    /**
     * The result is the provided model itself, not what bindParkingOrders returns. A null model
     * causes NullPointerException with the message once the binder call has run.
     */
    public static ParkingRecordModel provideParkingOrders(ParkingOrdersBinder module,
           ParkingOrdersModel model) {
       module.bindParkingOrders(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ParkingRecordModel get() {
        return provideParkingOrders(module, modelProvider.get());
    }
}
