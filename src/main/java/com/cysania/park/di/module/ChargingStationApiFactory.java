/*
 * Dagger factory for BalanceModel: each get() pulls a ChargingStationModel from its provider,
 * passes it to ChargingStationModule.bindChargingStation and rejects a null result. Nothing is
 * cached here.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.BalanceModel;
import com.cysania.park.mvp.model.ChargingStationModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChargingStationApiFactory implements Factory<BalanceModel> {
    private final ChargingStationModule module;
    /**
     * Asked again on every get(), so any sharing of the model comes from how this provider was
     * built.
     */
    private final Provider<ChargingStationModel> modelProvider;

    public ChargingStationApiFactory(ChargingStationModule module, Provider<ChargingStationModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ChargingStationApiFactory create(ChargingStationModule module, Provider<ChargingStationModel> modelProvider) {
        return new ChargingStationApiFactory(module, modelProvider);
    }

    @Override
    public BalanceModel get() {
        // Throws NullPointerException with this message if bindChargingStation returns null.
        return Preconditions.checkNotNull(module.bindChargingStation(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
