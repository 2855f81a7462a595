/*
 * Supplies an UpdateModel by pulling a SettingModel from modelProvider, passing it through
 * AccountAndSettingModule.bindSetting, and returning it once it is confirmed non-null. get()
 * delegates to the static provideSetting, so both paths run identical steps.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.UpdateModel;
import com.cysania.park.mvp.model.SettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingProvider implements Factory<UpdateModel> {
    private final AccountAndSettingModule module;
    private final Provider<SettingModel> modelProvider;

    public SettingProvider(AccountAndSettingModule module, Provider<SettingModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static SettingProvider create(AccountAndSettingModule module, Provider<SettingModel> modelProvider) {
        return new SettingProvider(module, modelProvider);
    }

    /**
     * The bindSetting result is not used. The returned object is always the model argument, and a
     * null makes checkNotNull throw NullPointerException.
     */
    public static UpdateModel provideSetting(AccountAndSettingModule module, SettingModel model) {
        module.bindSetting(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UpdateModel get() {
        return provideSetting(module, modelProvider.get());
    }
}
