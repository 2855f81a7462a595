/*
 * Provides ParkInfoModel2 by taking a ParkInfoModel from modelProvider and passing it through
 * ParkInfoBinder.bindParkInfo, which returns it unchanged. get repeats this on every call and
 * null-checks the outcome.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkInfoModel2;
import com.cysania.park.mvp.model.ParkInfoModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParkInfoFactory implements Factory<ParkInfoModel2> {
    private final ParkInfoBinder module;
    private final Provider<ParkInfoModel> modelProvider;

    public ParkInfoFactory(ParkInfoBinder parkInfoBinder, Provider<ParkInfoModel> modelProvider) {
        this.module = parkInfoBinder;
        this.modelProvider = modelProvider;
    }

    public static ParkInfoFactory create(ParkInfoBinder parkInfoBinder, Provider<ParkInfoModel> modelProvider) {
        return new ParkInfoFactory(parkInfoBinder, modelProvider);
    }

    /**
     * Static so component code can call it with its own binder and model. A null model ends in
     * NullPointerException with the given message.
     */
    public static ParkInfoModel2 provideParkInfoContract(ParkInfoBinder parkInfoBinder, ParkInfoModel parkInfoModel) {
        return Preconditions.checkNotNull(parkInfoBinder.bindParkInfo(parkInfoModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ParkInfoModel2 get() {
        return provideParkInfoContract(this.module, this.modelProvider.get());
    }
}
