/*
 * Yields a ScanOrderDetailModel by pulling a ScanPlateNumInputModel from its provider and passing
 * it through ScanPlateNumInputBinder.toScanPlateNumInput. That binder type also backs
 * ScanPlateNumInputViewFactory, which draws the paired view from it.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ScanOrderDetailModel;
import com.cysania.park.mvp.model.ScanPlateNumInputModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanPlateNumInputFactory implements Factory<ScanOrderDetailModel> {
    private final ScanPlateNumInputBinder module;
    private final Provider<ScanPlateNumInputModel> modelProvider;

    public ScanPlateNumInputFactory(ScanPlateNumInputBinder module, Provider<ScanPlateNumInputModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ScanPlateNumInputFactory create(ScanPlateNumInputBinder module, Provider<ScanPlateNumInputModel> modelProvider) {
        return new ScanPlateNumInputFactory(module, modelProvider);
    }

    /**
     * The module's result is ignored; the method returns the same ScanPlateNumInputModel it
     * received, typed as ScanOrderDetailModel. A null model makes checkNotNull throw
     * NullPointerException.
     */
    public static ScanOrderDetailModel provideScanPlateNumInput(ScanPlateNumInputBinder module, ScanPlateNumInputModel model) {
        module.toScanPlateNumInput(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ScanOrderDetailModel get() {
        // The provider is queried on every get(), so separate injections get separate models
        // unless the provider is scoped.
        return provideScanPlateNumInput(module, modelProvider.get());
    }
}
