/*
 * Holds a TitleView for injection and exposes SettingPayPwdModel as the RegisterModel2 contract by
 * handing back the same instance.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.RegisterModel2;
import com.cysania.park.contract.TitleView;
import com.cysania.park.mvp.model.SettingPayPwdModel;

public class SettingPayPwdModule {
    private TitleView component;

    public SettingPayPwdModule(TitleView component) {
        this.component = component;
    }

    RegisterModel2 provideSettingPayPwd(SettingPayPwdModel model) {
        return model;
    }

    TitleView getComponent() {
        return component;
    }

}
