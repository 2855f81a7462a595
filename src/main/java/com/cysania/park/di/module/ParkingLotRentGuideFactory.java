/*
 * Provides a RentGuideModel by drawing a ParkingLotRentGuideModel from the provider on each get
 * call and routing it through proxyProvideParkingLotRentGuide with the module stored at
 * construction.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.RentGuideModel;
import com.cysania.park.mvp.model.ParkingLotRentGuideModel;

public final class ParkingLotRentGuideFactory implements dagger.internal.Factory<RentGuideModel> {
    private final ParkingLotRentGuideModule module;
    private final javax.inject.Provider<ParkingLotRentGuideModel> modelProvider;

    public ParkingLotRentGuideFactory(ParkingLotRentGuideModule module, javax.inject.Provider<ParkingLotRentGuideModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ParkingLotRentGuideFactory create(ParkingLotRentGuideModule module, javax.inject.Provider<ParkingLotRentGuideModel> modelProvider) {
        return new ParkingLotRentGuideFactory(module, modelProvider);
    }

    /**
     * bindParkingLotRentGuide returns its argument untouched, so the ignored result equals model;
     * the method returns model itself and throws NullPointerException with the shown message if it
     * is null.
     */
    public static RentGuideModel proxyProvideParkingLotRentGuide(ParkingLotRentGuideModule instance, ParkingLotRentGuideModel model) {
        instance.bindParkingLotRentGuide(model);
        return dagger.internal.Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RentGuideModel get() {
        return proxyProvideParkingLotRentGuide(module, modelProvider.get());
    }
}
