/*
 * Supplies a WechatPayModel2 by obtaining a MakeAppointmentPayModel from modelProvider and handing
 * it to WalletAndAppointmentPayModule.bindMakeAppointmentPay before returning it. create and the
 * static provide method mirror the constructor and get(), so component code can take either path
 * with the same module and model.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.WechatPayModel2;
import com.cysania.park.mvp.model.MakeAppointmentPayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MakeAppointmentPayProvider implements Factory<WechatPayModel2> {
    private final WalletAndAppointmentPayModule module;
    private final Provider<MakeAppointmentPayModel> modelProvider;

    public MakeAppointmentPayProvider(WalletAndAppointmentPayModule module, Provider<MakeAppointmentPayModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MakeAppointmentPayProvider create(WalletAndAppointmentPayModule module, Provider<MakeAppointmentPayModel> modelProvider) {
        return new MakeAppointmentPayProvider(module, modelProvider);
    }

    /**
     * Returns the model argument, not the binding call's result. A null model throws
     * NullPointerException with the message.
     */
    public static WechatPayModel2 provideMakeAppointmentPay(WalletAndAppointmentPayModule module, MakeAppointmentPayModel model) {
        module.bindMakeAppointmentPay(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WechatPayModel2 get() {
        return provideMakeAppointmentPay(module, modelProvider.get());
    }
}
