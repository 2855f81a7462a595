/*
 * Produces a CarModel2 from a CarListModel: get asks the provider for a model, and
 * proxyProvideCarList routes it through CarListModule.bindCarList and hands back that same object
 * typed as the interface.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.CarModel2;
import com.cysania.park.mvp.model.CarListModel;

public final class CarListFactory implements dagger.internal.Factory<CarModel2> {
    private final CarListModule module;
    private final javax.inject.Provider<CarListModel> modelProvider;

    public CarListFactory(CarListModule module, javax.inject.Provider<CarListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CarListFactory create(CarListModule module, javax.inject.Provider<CarListModel> modelProvider) {
        return new CarListFactory(module, modelProvider);
    }

    /**
     * bindCarList returns its argument unchanged, so its ignored result equals model; a null model
     * fails checkNotNull with NullPointerException.
     */
    public static CarModel2 proxyProvideCarList(CarListModule instance, CarListModel model) {
        instance.bindCarList(model);
        return dagger.internal.Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CarModel2 get() {
        return proxyProvideCarList(module, modelProvider.get());
    }
}
