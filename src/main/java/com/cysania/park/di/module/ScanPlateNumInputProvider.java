/*
 * Supplies a ScanOrderDetailModel: a ScanPlateNumInputModel is taken from modelProvider, passed to
 * ScanModule.bindScanPlateNumInputModel, and returned itself after a null check. The binding goes
 * through ScanModule, not ScanPlateNumInputBinder, though the binder offers the same type
 * conversion.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ScanOrderDetailModel;
import com.cysania.park.mvp.model.ScanPlateNumInputModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 扫码停车输入
 */

public final class ScanPlateNumInputProvider implements Factory<ScanOrderDetailModel> {
    private final ScanModule module;
    private final Provider<ScanPlateNumInputModel> modelProvider;

    public ScanPlateNumInputProvider(ScanModule module, Provider<ScanPlateNumInputModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ScanPlateNumInputProvider create(ScanModule module, Provider<ScanPlateNumInputModel> modelProvider) {
        return new ScanPlateNumInputProvider(module, modelProvider);
    }

    /**
     * A null model is handed to the module first and then causes NullPointerException with the
     * message.
     */
    public static ScanOrderDetailModel provideScanPlateNumInput(ScanModule module, ScanPlateNumInputModel model) {
        module.bindScanPlateNumInputModel(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ScanOrderDetailModel get() {
        return provideScanPlateNumInput(module, modelProvider.get());
    }
}
