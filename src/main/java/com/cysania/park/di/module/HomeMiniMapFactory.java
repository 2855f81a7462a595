/*
 * Supplies a CarModel3 to Dagger by taking a HomeMiniMapModel from its provider and passing it
 * through HomeMiniMapModule.provideHomeMiniMap. The module is fixed at construction, while the
 * model is requested again on every get().
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.CarModel3;
import com.cysania.park.mvp.model.HomeMiniMapModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeMiniMapFactory implements Factory<CarModel3> {
    private final HomeMiniMapModule module;
    private final Provider<HomeMiniMapModel> modelProvider;

    public HomeMiniMapFactory(HomeMiniMapModule module, Provider<HomeMiniMapModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static HomeMiniMapFactory create(HomeMiniMapModule module, Provider<HomeMiniMapModel> modelProvider) {
        return new HomeMiniMapFactory(module, modelProvider);
    }

    /**
     * The module method returns its argument, but that return is discarded and the original model
     * is returned after checkNotNull. A null model throws NullPointerException.
     */
    public static CarModel3 provideHomeMiniMap(HomeMiniMapModule module, HomeMiniMapModel model) {
        module.provideHomeMiniMap(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CarModel3 get() {
        return provideHomeMiniMap(module, modelProvider.get());
    }
}
