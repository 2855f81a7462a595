/*
 * Supplies CapitalDetailModel2 by fetching a CapitalDetailModel from its provider and routing it
 * through CapitalDetailBinder.toCapitalDetail. The same binder type also backs
 * CapitalDetailViewFactory, which draws the view side from it.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.CapitalDetailModel2;
import com.cysania.park.mvp.model.CapitalDetailModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CapitalDetailFactory implements Factory<CapitalDetailModel2> {
    private final CapitalDetailBinder module;
    private final Provider<CapitalDetailModel> modelProvider;

    public CapitalDetailFactory(CapitalDetailBinder module, Provider<CapitalDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CapitalDetailFactory create(CapitalDetailBinder module, Provider<CapitalDetailModel> modelProvider) {
        return new CapitalDetailFactory(module, modelProvider);
    }

    /**
     * toCapitalDetail's result is not used; the caller gets back the same CapitalDetailModel that
     * was passed in. A null argument makes checkNotNull throw NullPointerException.
     */
    public static CapitalDetailModel2 provideCapitalDetail(CapitalDetailBinder module, CapitalDetailModel model) {
        module.toCapitalDetail(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CapitalDetailModel2 get() {
        return provideCapitalDetail(module, modelProvider.get());
    }
}
