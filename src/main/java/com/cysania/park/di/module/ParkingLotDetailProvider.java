/*
 * Supplies an InvoiceModel3 by taking a ParkingLotDetailModel from modelProvider and passing it to
 * NearModule2.bindParkingLotDetailModel before returning it. NearModule2 also backs
 * PayDetailProvider, which supplies a ParkingMapView through getComponent.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.InvoiceModel3;
import com.cysania.park.mvp.model.ParkingLotDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 停车场详情
 */

public final class ParkingLotDetailProvider implements Factory<InvoiceModel3> {
    private final NearModule2 module;
    private final Provider<ParkingLotDetailModel> modelProvider;

    public ParkingLotDetailProvider(NearModule2 module, Provider<ParkingLotDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ParkingLotDetailProvider create(NearModule2 module, Provider<ParkingLotDetailModel> modelProvider) {
        return new ParkingLotDetailProvider(module, modelProvider);
    }

    /**
     * The binding call's result is discarded and the model itself is returned. A null model throws
     * NullPointerException.
     */
    public static InvoiceModel3 provideParkingLotDetail(NearModule2 module, ParkingLotDetailModel model) {
        module.bindParkingLotDetailModel(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InvoiceModel3 get() {
        return provideParkingLotDetail(module, modelProvider.get());
    }
}
