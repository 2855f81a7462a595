/*
 * Supplies a RegisterModel2 to Dagger. It draws a SettingPayPwdModel from its provider and passes
 * it through PayPwdDelegate.adaptSettingPayPwd, then returns it after a null check. get and create
 * route to the static provideSettingPayPwdApi.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.RegisterModel2;
import com.cysania.park.mvp.model.SettingPayPwdModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingPayPwdApiFactory implements Factory<RegisterModel2> {
    private final PayPwdDelegate module;
    private final Provider<SettingPayPwdModel> modelProvider;

    public SettingPayPwdApiFactory(PayPwdDelegate module, Provider<SettingPayPwdModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public RegisterModel2 get() {
        // The provider is consulted on every get call.
        return provideSettingPayPwdApi(module, modelProvider.get());
    }

    public static SettingPayPwdApiFactory create(PayPwdDelegate module,
                                                 Provider<SettingPayPwdModel> modelProvider) {
        return new SettingPayPwdApiFactory(module, modelProvider);
    }

    public static RegisterModel2 provideSettingPayPwdApi(PayPwdDelegate module, SettingPayPwdModel model) {
        // What adaptSettingPayPwd returns is not kept, so the SettingPayPwdModel received is the
        // value returned.
        module.adaptSettingPayPwd(model);
        // Null from the provider raises NullPointerException with this message.
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }
}
