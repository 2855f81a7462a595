/*
 * Supplies an AmountInfoModel by taking a MyWalletModel from its provider and passing it to
 * CouponAndWalletBinder.bindMyWallet before returning it. AmountViewFactory also reads its view
 * from this binder type.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.mvp.model.MyWalletModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyWalletFactory implements Factory<AmountInfoModel> {
    private final CouponAndWalletBinder module;
    private final Provider<MyWalletModel> modelProvider;

    public MyWalletFactory(CouponAndWalletBinder module, Provider<MyWalletModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MyWalletFactory create(CouponAndWalletBinder module, Provider<MyWalletModel> modelProvider) {
        return new MyWalletFactory(module, modelProvider);
    }

    /**
     * Returns the model argument itself, not the binder call's result. If the model is null,
     * NullPointerException with the message is thrown after the binder call has run.
     */
    public static AmountInfoModel provideMyWallet(CouponAndWalletBinder module,
           MyWalletModel model) {
       module.bindMyWallet(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AmountInfoModel get() {
        return provideMyWallet(module, modelProvider.get());
    }
}
