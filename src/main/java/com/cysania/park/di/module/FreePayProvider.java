/*
 * Supplies the DefaultCarModel contract: a FreePayModel from modelProvider goes through
 * FreePayModule.bindFreePay and is then returned itself after a null check.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.DefaultCarModel;
import com.cysania.park.mvp.model.FreePayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FreePayProvider implements Factory<DefaultCarModel> {
    private final FreePayModule module;
    private final Provider<FreePayModel> modelProvider;

    public FreePayProvider(FreePayModule module, Provider<FreePayModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static FreePayProvider create(FreePayModule module, Provider<FreePayModel> modelProvider) {
        return new FreePayProvider(module, modelProvider);
    }

    public static DefaultCarModel provideFreePay(FreePayModule module, FreePayModel model) {
        module.bindFreePay(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Performs the whole chain on every call, fetching a model from modelProvider each time; the
     * factory keeps no instance of its own.
     */
    @Override
    public DefaultCarModel get() {
        return provideFreePay(module, modelProvider.get());
    }
}
