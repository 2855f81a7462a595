/*
 * Supplies a RoadBerthModel to Dagger. It fetches a NearModel from its provider and calls
 * NearModule.bindNearApi with it, then returns the model after a null check. get and create both
 * route to the static provideNearApi.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.RoadBerthModel;
import com.cysania.park.mvp.model.NearModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NearApiFactory implements Factory<RoadBerthModel> {
    private final NearModule module;
    private final Provider<NearModel> modelProvider;

    public NearApiFactory(NearModule module,
                           Provider<NearModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public RoadBerthModel get() {
        // A model is requested from the provider on each get call.
        return provideNearApi(module, modelProvider.get());
    }

    public static NearApiFactory create(NearModule module,
                                            Provider<NearModel> modelProvider) {
        return new NearApiFactory(module, modelProvider);
    }

    public static RoadBerthModel provideNearApi(NearModule module,
                                                   NearModel model) {
        // bindNearApi returns its argument unchanged and that result is dropped here, so the
        // NearModel itself is returned.
        module.bindNearApi(model);
        // Null from the provider ends in NullPointerException with this message.
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }
}
