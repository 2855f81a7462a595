/*
 * Produces a CarModel2 in three steps: fetch a CarListModel from modelProvider, pass it to
 * ArrearageModule.bindCarListModel, and return that same model once it is known to be non-null.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.CarModel2;
import com.cysania.park.mvp.model.CarListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarListProvider implements Factory<CarModel2> {
    private final ArrearageModule module;
    private final Provider<CarListModel> modelProvider;

    public CarListProvider(ArrearageModule module, Provider<CarListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CarListProvider create(ArrearageModule module, Provider<CarListModel> modelProvider) {
        return new CarListProvider(module, modelProvider);
    }

    /**
     * The binding call's return value is discarded. The caller always receives the model argument
     * itself, or a NullPointerException if it was null.
     */
    public static CarModel2 provideCarList(ArrearageModule module, CarListModel model) {
        module.bindCarListModel(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CarModel2 get() {
        return provideCarList(module, modelProvider.get());
    }
}
