package com.cysania.park.di.module;

import com.cysania.park.contract.CarInfoView;

/**
 * Holds the change-login-password screen as its CarInfoView.
 */
public class ModifyLoginPwdModule {
    private CarInfoView delegate;

    public ModifyLoginPwdModule(CarInfoView delegate) {
        this.delegate = delegate;
    }

    CarInfoView getDelegate() {
        return delegate;
    }
}
