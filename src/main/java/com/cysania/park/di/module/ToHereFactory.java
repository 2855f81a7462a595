/*
 * Produces a ParkingCardModel on each get by fetching a ToHereModel from its provider and passing
 * it through ToHereModule.bindToHereApi. CarFactory and RxPermissionsFactory2 take the view and
 * RxPermissions from the same module class.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingCardModel;
import com.cysania.park.mvp.model.ToHereModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToHereFactory implements Factory<ParkingCardModel> {
    private final ToHereModule module;
    private final Provider<ToHereModel> modelProvider;

    public ToHereFactory(ToHereModule module, Provider<ToHereModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ToHereFactory create(ToHereModule module, Provider<ToHereModel> modelProvider) {
        return new ToHereFactory(module, modelProvider);
    }

    public static ParkingCardModel proxyBindToHereApi(ToHereModule module, ToHereModel model) {
        // A null from bindToHereApi becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(module.bindToHereApi(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ParkingCardModel get() {
        return proxyBindToHereApi(this.module, this.modelProvider.get());
    }
}
