/*
 * Yields an AmountInfoModel for Dagger by obtaining a MyWalletModel and passing it to
 * WalletAndAppointmentPayModule.bindMyWallet. Several other factories here also turn MyWalletModel
 * into AmountInfoModel, each through a different module type.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.mvp.model.MyWalletModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppointmentPayWalletFactory implements Factory<AmountInfoModel> {
    private final WalletAndAppointmentPayModule module;
    private final Provider<MyWalletModel> modelProvider;

    public AppointmentPayWalletFactory(WalletAndAppointmentPayModule module, Provider<MyWalletModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static AppointmentPayWalletFactory create(WalletAndAppointmentPayModule module, Provider<MyWalletModel> modelProvider) {
        return new AppointmentPayWalletFactory(module, modelProvider);
    }

    /**
     * bindMyWallet is invoked but its result is unused. The returned object is the MyWalletModel
     * given, and if it is null checkNotNull throws NullPointerException.
     */
    public static AmountInfoModel provideWallet(WalletAndAppointmentPayModule module, MyWalletModel model) {
        module.bindMyWallet(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AmountInfoModel get() {
        return provideWallet(module, modelProvider.get());
    }
}
