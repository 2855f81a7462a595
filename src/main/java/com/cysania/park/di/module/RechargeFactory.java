/*
 * Supplies RechargeModel2 to Dagger by getting a RechargeModel from its provider and sending it
 * through RechargeBinder.toRecharge. A fresh provider lookup happens on each get().
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.RechargeModel2;
import com.cysania.park.mvp.model.RechargeModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeFactory implements Factory<RechargeModel2> {
    private final RechargeBinder module;
    private final Provider<RechargeModel> modelProvider;

    public RechargeFactory(RechargeBinder module, Provider<RechargeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static RechargeFactory create(RechargeBinder module, Provider<RechargeModel> modelProvider) {
        return new RechargeFactory(module, modelProvider);
    }

    /**
     * toRecharge is called for its effect only; the returned object is the RechargeModel passed
     * in. A null model throws NullPointerException through checkNotNull.
     */
    public static RechargeModel2 provideRecharge(RechargeBinder module, RechargeModel model) {
        module.toRecharge(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RechargeModel2 get() {
        return provideRecharge(module, modelProvider.get());
    }
}
