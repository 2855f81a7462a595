/*
 * Supplies a PayForOtherModel to Dagger. It pulls a PayForOtherRecordModel from its provider and
 * hands it to PayForOtherRecordModule.bindPayForOtherRecordApi. It then returns the model after a
 * null check. get and create both end in the static providePayForOtherRecordApi.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.PayForOtherModel;
import com.cysania.park.mvp.model.PayForOtherRecordModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayForOtherRecordApiFactory implements Factory<PayForOtherModel> {
    private final PayForOtherRecordModule module;
    private final Provider<PayForOtherRecordModel> modelProvider;

    public PayForOtherRecordApiFactory(PayForOtherRecordModule module, Provider<PayForOtherRecordModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PayForOtherModel get() {
        // The provider is asked for a model on every get call.
        return providePayForOtherRecordApi(module, modelProvider.get());
    }

    public static PayForOtherRecordApiFactory create(PayForOtherRecordModule module,
                                              Provider<PayForOtherRecordModel> modelProvider) {
        return new PayForOtherRecordApiFactory(module, modelProvider);
    }

    public static PayForOtherModel providePayForOtherRecordApi(PayForOtherRecordModule module,
                                                         PayForOtherRecordModel model) {
        // bindPayForOtherRecordApi returns its argument unchanged and its result is discarded, so
        // the outcome is the same PayForOtherRecordModel either way.
        module.bindPayForOtherRecordApi(model);
        // Throws NullPointerException with this message if the provider returned null.
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }
}
