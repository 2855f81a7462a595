/*
 * Provides RegisterModel2 by taking a SettingPayPwdModel from its provider and running it through
 * SettingPayPwdModule.provideSettingPayPwd. The module instance is captured once in the
 * constructor, while the model is fetched on each get().
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.RegisterModel2;
import com.cysania.park.mvp.model.SettingPayPwdModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingPayPwdFactory implements Factory<RegisterModel2> {
    private final SettingPayPwdModule module;
    private final Provider<SettingPayPwdModel> modelProvider;

    public SettingPayPwdFactory(SettingPayPwdModule module, Provider<SettingPayPwdModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static SettingPayPwdFactory create(SettingPayPwdModule module, Provider<SettingPayPwdModel> modelProvider) {
        return new SettingPayPwdFactory(module, modelProvider);
    }

    public static RegisterModel2 provideSettingPayPwd(SettingPayPwdModule module, SettingPayPwdModel model) {
        module.provideSettingPayPwd(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RegisterModel2 get() {
        return provideSettingPayPwd(module, modelProvider.get());
    }
}
