/*
 * Supplies a ParkRecordModel2 to Dagger. It takes a ParkRecordModel from its provider and passes
 * it through the module's asParkRecord method, then returns it after a null check. get and create
 * lead to the static provideParkRecordApi.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkRecordModel2;
import com.cysania.park.mvp.model.ParkRecordModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParkRecordApiFactory implements Factory<ParkRecordModel2> {
    private final ParkRecordModule module;
    private final Provider<ParkRecordModel> modelProvider;

    public ParkRecordApiFactory(ParkRecordModule module, Provider<ParkRecordModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ParkRecordModel2 get() {
        // Each get call obtains a model from the provider before delegating.
        return provideParkRecordApi(module, modelProvider.get());
    }

    public static ParkRecordApiFactory create(ParkRecordModule module,
                                              Provider<ParkRecordModel> modelProvider) {
        return new ParkRecordApiFactory(module, modelProvider);
    }

    public static ParkRecordModel2 provideParkRecordApi(ParkRecordModule module,
                                                         ParkRecordModel model) {
        // The return of asParkRecord is ignored, so the result is the ParkRecordModel received.
        module.asParkRecord(model);
        // A null model raises NullPointerException carrying this message.
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }
}
