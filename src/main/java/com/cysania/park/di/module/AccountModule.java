package com.cysania.park.di.module;

import com.cysania.park.contract.MessageView;
import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.mvp.model.AccountModel;

/**
 * Holds the account screen as its MessageView and exposes AccountModel as UserDetailsModel.
 */
public class AccountModule {
    private MessageView delegate;

    public AccountModule(MessageView delegate) {
        this.delegate = delegate;
    }

    MessageView getDelegate() {
        return delegate;
    }

    UserDetailsModel adaptAccount(AccountModel model) {
        return model;
    }
}
