/*
 * Gives Dagger an AmountInfoModel built from a MyWalletModel passed through
 * RechargeBinder.toMyWallet. It shares the RechargeBinder type with RechargeFactory, so both
 * recharge-related models can come from one module.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.mvp.model.MyWalletModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeWalletFactory implements Factory<AmountInfoModel> {
    private final RechargeBinder module;
    private final Provider<MyWalletModel> modelProvider;

    public RechargeWalletFactory(RechargeBinder module, Provider<MyWalletModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static RechargeWalletFactory create(RechargeBinder module, Provider<MyWalletModel> modelProvider) {
        return new RechargeWalletFactory(module, modelProvider);
    }

    /**
     * The module call's result is discarded, so the provided object is the incoming MyWalletModel
     * itself. checkNotNull throws NullPointerException for a null model.
     */
    public static AmountInfoModel provideWallet(RechargeBinder module, MyWalletModel model) {
        module.toMyWallet(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AmountInfoModel get() {
        return provideWallet(module, modelProvider.get());
    }
}
