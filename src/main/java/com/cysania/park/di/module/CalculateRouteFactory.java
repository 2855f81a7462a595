/*
 * Produces an OrderModel2 on each get by fetching a CalculateRouteForWalkModel from its provider
 * and routing it through CalculateRouteModule.bindCalculateRouteModel. The module and provider are
 * fixed at construction. The create method and the static proxy let callers build the factory or
 * make the call without using the constructor.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.OrderModel2;
import com.cysania.park.mvp.model.CalculateRouteForWalkModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalculateRouteFactory implements Factory<OrderModel2> {
    private final CalculateRouteModule module;
    private final Provider<CalculateRouteForWalkModel> modelProvider;

    public CalculateRouteFactory(CalculateRouteModule module, Provider<CalculateRouteForWalkModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CalculateRouteFactory create(CalculateRouteModule module, Provider<CalculateRouteForWalkModel> modelProvider) {
        return new CalculateRouteFactory(module, modelProvider);
    }

    public static OrderModel2 proxyBindCalculateRouteModel(CalculateRouteModule module, CalculateRouteForWalkModel model) {
        // Throws a NullPointerException carrying this message when the module method returns null.
        return Preconditions.checkNotNull(module.bindCalculateRouteModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OrderModel2 get() {
        return proxyBindCalculateRouteModel(this.module, this.modelProvider.get());
    }
}
