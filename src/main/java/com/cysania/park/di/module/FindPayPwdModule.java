/*
 * Dagger module that keeps the find-pay-password screen's view and widens three concrete models to
 * their contract interfaces by returning each argument unchanged.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.PlateInputView;
import com.cysania.park.contract.PlateModel;
import com.cysania.park.contract.RegisterModel2;
import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.mvp.model.AccountModel;
import com.cysania.park.mvp.model.FindPayPwdModel;
import com.cysania.park.mvp.model.SettingPayPwdModel;

/**
 * Holds the find-pay-password screen as its PlateInputView and hands out the models under their
 * contract types.
 */
public class FindPayPwdModule {
    /**
     * Returned as is by getComponent; it is set only in the constructor.
     */
    private PlateInputView component;

    public FindPayPwdModule(PlateInputView component) {
        this.component = component;
    }

    PlateInputView getComponent() {
        return component;
    }

    /**
     * Upcast only: adaptAccount and asSettingPayPwd also return the same instance they receive.
     */
    PlateModel adaptFindPayPwd(FindPayPwdModel model) {
        return model;
    }

    UserDetailsModel adaptAccount(AccountModel model) {
        return model;
    }

    RegisterModel2 asSettingPayPwd(SettingPayPwdModel model) {
        return model;
    }
}
