/*
 * Holds a ProtocolView2 reference given at construction and offers identity methods that widen
 * concrete model classes to their contract interfaces: AccountModel to UserDetailsModel, and
 * RegisterModel to LoginModel3.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.LoginModel3;
import com.cysania.park.contract.ProtocolView2;
import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.mvp.model.AccountModel;
import com.cysania.park.mvp.model.RegisterModel;

public class AccountModule3 {
    private ProtocolView2 repository;

    public AccountModule3(ProtocolView2 repository) {
        this.repository = repository;
    }

    UserDetailsModel asAccount(AccountModel model) {
        return model;
    }

    LoginModel3 asRegister(RegisterModel model) {
        return model;
    }

    /**
     * Returns the reference exactly as it was passed to the constructor, including null.
     */
    ProtocolView2 getRepository() {
        return this.repository;
    }
}
