/*
 * Holds the SettingsView passed to the constructor and returns it from getView. Each bind method
 * returns its model argument unchanged, typed as a contract interface.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.PlateBindModel;
import com.cysania.park.contract.SettingsView;
import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.mvp.model.AccountModel;
import com.cysania.park.mvp.model.ForgetPwdSecondModel;

public class AccountModule2 {
    private SettingsView view;

    public AccountModule2(SettingsView view) {
        this.view = view;
    }

    SettingsView getView() {
        return this.view;
    }

    UserDetailsModel bindAccount(AccountModel model) {
        return model;
    }

    PlateBindModel bindForgetPwdSecond(ForgetPwdSecondModel model) {
        return model;
    }
}
