/*
 * Supplies a PoiSearchModel by taking an UnApplyArrearageModel from modelProvider, running it
 * through ArrearageModule.bindUnApplyArrearageModel, and returning it. The same module type also
 * backs CarListProvider.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.PoiSearchModel;
import com.cysania.park.mvp.model.UnApplyArrearageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UnApplyArrearageProvider implements Factory<PoiSearchModel> {
    private final ArrearageModule module;
    private final Provider<UnApplyArrearageModel> modelProvider;

    public UnApplyArrearageProvider(ArrearageModule module, Provider<UnApplyArrearageModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static UnApplyArrearageProvider create(ArrearageModule module, Provider<UnApplyArrearageModel> modelProvider) {
        return new UnApplyArrearageProvider(module, modelProvider);
    }

    /**
     * The binding call runs first, then the null check. The binding result is dropped, and a null
     * model ends in NullPointerException with the message.
     */
    public static PoiSearchModel provideUnApplyArrearage(ArrearageModule module, UnApplyArrearageModel model) {
        module.bindUnApplyArrearageModel(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PoiSearchModel get() {
        return provideUnApplyArrearage(module, modelProvider.get());
    }
}
