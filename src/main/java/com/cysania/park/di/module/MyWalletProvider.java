/*
 * Supplies an AmountInfoModel from a MyWalletModel: the model comes from modelProvider, goes
 * through PageBindingModule.bindMyWalletModel, and is returned after a null check. AppealProvider
 * uses the same module type for its own model. WalletBinder, OrderPaymentBinder and RechargeBinder
 * each offer an identity conversion for this same pair of types.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.mvp.model.MyWalletModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyWalletProvider implements Factory<AmountInfoModel> {
    private final PageBindingModule module;
    private final Provider<MyWalletModel> modelProvider;

    public MyWalletProvider(PageBindingModule module, Provider<MyWalletModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MyWalletProvider create(PageBindingModule module, Provider<MyWalletModel> modelProvider) {
        return new MyWalletProvider(module, modelProvider);
    }

    public static AmountInfoModel provideMyWallet(PageBindingModule module, MyWalletModel model) {
        module.bindMyWalletModel(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AmountInfoModel get() {
        return provideMyWallet(module, modelProvider.get());
    }
}
