/*
 * Supplies an AmountInfoModel by getting a MyWalletModel from its provider and passing it through
 * WalletBinder.toMyWallet. WalletBinder also feeds AmountInputViewFactory, so the wallet model and
 * its input view can come from one module.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.mvp.model.MyWalletModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletBinderWalletFactory implements Factory<AmountInfoModel> {
    private final WalletBinder module;
    private final Provider<MyWalletModel> modelProvider;

    public WalletBinderWalletFactory(WalletBinder module, Provider<MyWalletModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static WalletBinderWalletFactory create(WalletBinder module, Provider<MyWalletModel> modelProvider) {
        return new WalletBinderWalletFactory(module, modelProvider);
    }

    /**
     * toMyWallet is called but its result is unused. The same MyWalletModel is returned, and a
     * null one makes checkNotNull throw NullPointerException.
     */
    public static AmountInfoModel provideWallet(WalletBinder module, MyWalletModel model) {
        module.toMyWallet(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AmountInfoModel get() {
        return provideWallet(module, modelProvider.get());
    }
}
