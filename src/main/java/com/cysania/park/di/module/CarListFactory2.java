/*
 * Supplies a CarModel2 by taking a CarListModel from its provider, passing it through
 * CarListModule2.asCarList, and returning it under the interface type. get() simply forwards to
 * the static method.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.CarModel2;
import com.cysania.park.mvp.model.CarListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarListFactory2 implements Factory<CarModel2> {
    private final CarListModule2 module;
    private final Provider<CarListModel> modelProvider;

    public CarListFactory2(CarListModule2 module, Provider<CarListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CarListFactory2 create(CarListModule2 module, Provider<CarListModel> modelProvider) {
        return new CarListFactory2(module, modelProvider);
    }

    /**
     * asCarList returns its argument unchanged, so the result is the same CarListModel instance. A
     * null model raises NullPointerException.
     */
    public static CarModel2 provideCarList(CarListModule2 module,
           CarListModel model) {
       module.asCarList(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CarModel2 get() {
        return provideCarList(module, modelProvider.get());
    }
}
