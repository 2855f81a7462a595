/*
 * Produces a ParkingOrderSubmitModel2 on each get by fetching a ParkingLotApplyModel from its
 * provider. The model is routed through ParkingLotApplyModule.bindParkingLotApply, which returns
 * the same object it receives. The create method wraps the constructor, and the static proxy makes
 * the binding call with explicit arguments.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingOrderSubmitModel2;
import com.cysania.park.mvp.model.ParkingLotApplyModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParkingLotApplyFactory implements Factory<ParkingOrderSubmitModel2> {
    private final ParkingLotApplyModule module;
    private final Provider<ParkingLotApplyModel> modelProvider;

    public ParkingLotApplyFactory(ParkingLotApplyModule module, Provider<ParkingLotApplyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ParkingLotApplyFactory create(ParkingLotApplyModule module, Provider<ParkingLotApplyModel> modelProvider) {
        return new ParkingLotApplyFactory(module, modelProvider);
    }

    public static ParkingOrderSubmitModel2 proxyBindParkingLotApply(ParkingLotApplyModule module, ParkingLotApplyModel model) {
        // Because bindParkingLotApply returns its argument, this check fails only when the
        // provider itself supplied null.
        return Preconditions.checkNotNull(module.bindParkingLotApply(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ParkingOrderSubmitModel2 get() {
        return proxyBindParkingLotApply(this.module, this.modelProvider.get());
    }
}
