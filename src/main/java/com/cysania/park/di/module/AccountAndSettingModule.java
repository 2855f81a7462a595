package com.cysania.park.di.module;

import com.cysania.park.contract.ListRefreshView;
import com.cysania.park.contract.UpdateModel;
import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.mvp.model.AccountModel;
import com.cysania.park.mvp.model.SettingModel;
import dagger.Module;
import dagger.Provides;

/**
 * use annotation {@link Module} to tell Dagger that this is a Dagger's module.Or Dagger might not
 * recognize this module
 * <p>
 */
@Module
public class AccountAndSettingModule {

    private ListRefreshView component;

    public AccountAndSettingModule(ListRefreshView component) {
        this.component = component;
    }

    /**
     * Returns its argument, so AccountModelFactory's null check fails only when the AccountModel
     * provider yields null.
     */
    @Provides
    UserDetailsModel bindAccount(AccountModel model) {
        return model;
    }

    /**
     * Binds SettingModel to UpdateModel, letting one module serve both the account and the setting
     * models.
     */
    @Provides
    UpdateModel bindSetting(SettingModel model) {
        return model;
    }

    /**
     * The same ListRefreshView instance is returned on every call.
     */
    @Provides
    ListRefreshView getComponent() {
        return component;
    }

}
