/*
 * Dagger module for the login screen: it keeps one ProtocolView and widens three concrete models
 * to their contracts.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.LoginModel2;
import com.cysania.park.contract.LoginModel3;
import com.cysania.park.contract.ProtocolView;
import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.mvp.model.AccountModel;
import com.cysania.park.mvp.model.LoginModel;
import com.cysania.park.mvp.model.RegisterModel;

/**
 * Holds the login screen's ProtocolView and hands out the models under their contract types.
 */
public class LoginModule {
    private ProtocolView delegate;

    public LoginModule(ProtocolView delegate) {
        this.delegate = delegate;
    }

    ProtocolView getDelegate() {
        return delegate;
    }

    /**
     * Upcast only; asRegister and bindAccount likewise return the instance they are given.
     */
    LoginModel2 adaptLogin(LoginModel model) {
        return model;
    }

    LoginModel3 asRegister(RegisterModel model) {
        return model;
    }

    UserDetailsModel bindAccount(AccountModel model) {
        return model;
    }
}
