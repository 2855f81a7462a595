/*
 * Produces an AmountInfoModel by pulling a MyWalletModel from its provider and passing it through
 * OrderPaymentBinder.toMyWallet. The same binder type also feeds AfterPayParkFactory, so one
 * binder instance can back both models.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.mvp.model.MyWalletModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderPaymentWalletFactory implements Factory<AmountInfoModel> {
    private final OrderPaymentBinder module;
    private final Provider<MyWalletModel> modelProvider;

    public OrderPaymentWalletFactory(OrderPaymentBinder module, Provider<MyWalletModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static OrderPaymentWalletFactory create(OrderPaymentBinder module, Provider<MyWalletModel> modelProvider) {
        return new OrderPaymentWalletFactory(module, modelProvider);
    }

    /**
     * The value from toMyWallet is ignored, and the MyWalletModel argument is what gets returned.
     * If that argument is null, checkNotNull throws NullPointerException.
     */
    public static AmountInfoModel provideWallet(OrderPaymentBinder module, MyWalletModel model) {
        module.toMyWallet(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AmountInfoModel get() {
        return provideWallet(module, modelProvider.get());
    }
}
