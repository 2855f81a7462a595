/*
 * Produces a RoadBerthModel on each get by fetching a NearModel from its provider and passing it
 * to RoadListModule.bindNearApi. RoadListFactory binds a different model through the same module
 * class.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.RoadBerthModel;
import com.cysania.park.mvp.model.NearModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NearFactory2 implements Factory<RoadBerthModel> {
    private final RoadListModule module;
    private final Provider<NearModel> modelProvider;

    public NearFactory2(RoadListModule module, Provider<NearModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static NearFactory2 create(RoadListModule module, Provider<NearModel> modelProvider) {
        return new NearFactory2(module, modelProvider);
    }

    public static RoadBerthModel proxyBindNearApi(RoadListModule module, NearModel model) {
        // A null from bindNearApi becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(module.bindNearApi(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RoadBerthModel get() {
        return proxyBindNearApi(this.module, this.modelProvider.get());
    }
}
