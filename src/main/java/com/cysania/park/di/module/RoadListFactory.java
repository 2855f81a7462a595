/*
 * Produces a ReservationModel on each get by fetching a RoadListModel from its provider and
 * passing it to RoadListModule.bindRoadListApi. NearFactory2 uses the same module class for a
 * separate binding.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ReservationModel;
import com.cysania.park.mvp.model.RoadListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoadListFactory implements Factory<ReservationModel> {
    private final RoadListModule module;
    private final Provider<RoadListModel> modelProvider;

    public RoadListFactory(RoadListModule module, Provider<RoadListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static RoadListFactory create(RoadListModule module, Provider<RoadListModel> modelProvider) {
        return new RoadListFactory(module, modelProvider);
    }

    public static ReservationModel proxyBindRoadListApi(RoadListModule module, RoadListModel model) {
        // A null from bindRoadListApi triggers a NullPointerException with this message.
        return Preconditions.checkNotNull(module.bindRoadListApi(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ReservationModel get() {
        return proxyBindRoadListApi(this.module, this.modelProvider.get());
    }
}
